/*
 * Looks up the encyclopedia tab's header views by id: the search bar, the scene category grid that
 * EncyclopediasViewModel fills in four columns, and the recommended wiki entry's block with its
 * title and description.
 */
package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvira.psybot.R;

public class FrgEncyclopediasBinding extends ViewDataBinding {

    public final View searchLayout;
    public final RecyclerView sceneRecyclerView;
    /**
     * Hidden when the recommended entry has no topic id; a tap on it opens the entry's page.
     */
    public final View wikiLayout;
    public final TextView tvWikiTitle;
    public final TextView tvWikiDescription;

    public FrgEncyclopediasBinding(View root) {
        super(root);
        searchLayout = root.findViewById(R.id.searchLayout);
        sceneRecyclerView = root.findViewById(R.id.sceneRecyclerView);
        wikiLayout = root.findViewById(R.id.wikiLayout);
        tvWikiTitle = root.findViewById(R.id.tvWikiTitle);
        tvWikiDescription = root.findViewById(R.id.tvWikiDescription);
    }
}
