/*
 * Lays out active offers in a vertical list; a child added without its own layout params fills the
 * list's width and keeps its own height.
 */
package com.velravik.featuremarketplace.profile.activeoffers

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ActiveOffersLayoutManager(
    context: Context,
) : LinearLayoutManager(context) {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
}
