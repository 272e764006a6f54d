package app.enums;

// childParent cell indication -- if it is parent, children, or child cell in parent cell.
public enum ChildParentCommentType {parent, children, childrenInParent}
