package com.dz.foundation.ui.view.recycler;

/**
 * The row a list shows when it has nothing: its view and text.
 */
public class EmptyConfig extends RecyclerCell<String> {
}
