/*
 * Adds nothing to BaseDialog, so it behaves exactly like BaseDialog.
 */
package app.dialog;

public class PlaceholderDialog extends BaseDialog {
}
