/*
 * Upload progress values: uploading, uploadComplete and failed, in order.
 */
package app.enums;

public enum UploadEvent {uploading, uploadComplete, failed}
