package app.listeners;

/**
 * Called with the adapter position of the tapped item.
 */
public interface PositionClickListener {
    void onPositionClicked(int position);
}
