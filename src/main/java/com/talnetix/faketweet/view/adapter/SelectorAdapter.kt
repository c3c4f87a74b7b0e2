package com.talnetix.faketweet.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnetix.faketweet.databinding.SelectionViewBinding

/**
 * A row per entry of items, in the map's order; the row whose key is checked shows as selected.
 * A tap checks that row and calls onSelected with its key.
 */
class SelectorAdapter(
    private val items: Map<Int, String>,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<SelectorAdapter.SelectorViewHolder>() {

    private val keys = items.keys.toList()
    private var checkedKey = -1

    fun setCheckedPosition(key: Int) {
        checkedKey = key
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectorViewHolder(
        SelectionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = keys.size

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
        val key = keys[position]
        holder.binding.selectionText.text = items[key]
        holder.binding.root.isChecked = key == checkedKey
        holder.binding.root.setOnClickListener {
            setCheckedPosition(key)
            onSelected(key)
        }
    }

    class SelectorViewHolder(val binding: SelectionViewBinding) : RecyclerView.ViewHolder(binding.root)
}
