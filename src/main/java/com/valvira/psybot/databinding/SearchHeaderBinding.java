/*
 * Looks up each of the header's six views by id from the inflated root, once, in the constructor,
 * so the fields stay fixed for the binding's life and are null where the layout lacks an id.
 */
package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvira.psybot.R;
import com.valvira.psybot.ui.view.FlowLayout;

/**
 * Binding of item_encyclopdias_search: the wiki entry (title, description), the related entries' title, their
 * 展开/收起 toggle and their labels.
 */
public class SearchHeaderBinding extends ViewDataBinding {

    public final FlowLayout relatedFlowLayout;
    public final View wikiLayout;
    public final View tvRelatedTitle;
    /**
     * Held as a TextView so its label can be read and changed, unlike tvRelatedTitle, which is
     * only a View.
     */
    public final TextView tvToggle;
    public final TextView tvWikiDescription;
    public final TextView tvWikiTitle;

    public SearchHeaderBinding(View root) {
        super(root);
        relatedFlowLayout = root.findViewById(R.id.relatedFlowLayout);
        wikiLayout = root.findViewById(R.id.wikiLayout);
        tvRelatedTitle = root.findViewById(R.id.tvRelatedTitle);
        tvToggle = root.findViewById(R.id.tvToggle);
        tvWikiDescription = root.findViewById(R.id.tvWikiDescription);
        tvWikiTitle = root.findViewById(R.id.tvWikiTitle);
    }
}
