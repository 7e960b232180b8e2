package com.calroto.atlas;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that can be inflated from XML, with no added behavior.
 */
public class DocumentsViewList extends RecyclerView {
    public DocumentsViewList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
