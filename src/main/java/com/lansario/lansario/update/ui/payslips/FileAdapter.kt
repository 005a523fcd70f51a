/*
 * Shows a list of File entries in a RecyclerView, one row per file with a type icon and its name.
 * setItems swaps in the data, onCreateViewHolder hands the click callback to each holder, and bind
 * wires it to the row so a tap returns that row's File.
 */
package com.lansario.lansario.update.ui.payslips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lansario.lansario.databinding.ItemListRemoteFileBinding
import com.lansario.lansario.dynamicforms.elements.DFFilesGeneral
import com.lansario.lansario.update.data.model.file.File
import com.lansario.lansario.utils.setOnDebounceClickListener

class FileAdapter(private val onFileClickListener: (File) -> Unit) : RecyclerView.Adapter<FileAdapter.FileViewHolder>() {

    private val items: MutableList<File> = mutableListOf()

    /**
     * Clearing before adding makes the list match data exactly, and notifyDataSetChanged then
     * rebinds every row, even unchanged ones.
     */
    fun setItems(data: List<File>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }


    class FileViewHolder(
        private val viewBinding: ItemListRemoteFileBinding,
        private val onFileClickListener: (File) -> Unit,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(data: File) {
            // The icon is chosen from the last part of the file's name, not its url.
            val iconRes: Int = DFFilesGeneral.getDrawableByFileType(DFFilesGeneral.getLastPartFromUrl(data.name))

            viewBinding.apply {
                ivFileIcon.setImageResource(iconRes)

                tvFileName.text = data.name
                root.setOnDebounceClickListener { onFileClickListener(data) }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(
            ItemListRemoteFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onFileClickListener
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) = holder.bind(items[position])
}
