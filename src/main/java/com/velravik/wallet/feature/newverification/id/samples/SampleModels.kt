package com.velravik.wallet.feature.newverification.id.samples

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The samples list's rows: [withModels] builds one row per [sample] call, each showing its id.
 */
internal class SampleModel {
    var id: CharSequence = ""

    fun id(id: CharSequence) {
        this.id = id
    }
}

internal class SampleModels {
    val models = mutableListOf<SampleModel>()

    fun sample(block: SampleModel.() -> Unit) {
        models += SampleModel().apply(block)
    }
}

/** Replaces the list's rows with the ones that [build] adds. */
internal fun RecyclerView.withModels(build: SampleModels.() -> Unit) {
    val rows = SampleModels().apply(build).models
    if (layoutManager == null) {
        layoutManager = LinearLayoutManager(context)
    }
    adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position].id
        }
    }
}
