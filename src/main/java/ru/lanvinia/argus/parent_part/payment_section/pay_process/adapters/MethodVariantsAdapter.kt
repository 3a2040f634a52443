/*
 * Lists payment method variants. Each row shows a title, a formatted commission, a link whose
 * label depends on whether the variant is mobile, and an optional manual link. The adapter
 * inflates one binding type per row, and the holder fills it from a MethodVariant. A divider
 * separates the rows but is left off after the last one. Links open through an ACTION_VIEW intent
 * on the view's context, and views tied to a missing URL are hidden.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.adapters

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.lanvinia.argus.R
import ru.lanvinia.argus.databinding.ListItemMethodVariantBinding
import ru.lanvinia.argus.parent_part.payment_section.pay_process.models.PaymentMethod.MethodVariant

class MethodVariantsAdapter(
    private val items: ArrayList<MethodVariant>
) : RecyclerView.Adapter<MethodVariantsAdapter.MethodVariantViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodVariantViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_method_variant,
            parent,
            false
        ) as ListItemMethodVariantBinding
        return MethodVariantViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MethodVariantViewHolder, position: Int) {
        holder.bind(items[position])
        // With 3 items, positions 0 and 1 show the divider and position 2 hides it.
        holder.binding.divider.visibility = if (itemCount - 1 != position) VISIBLE else GONE
    }

    class MethodVariantViewHolder(val binding: ListItemMethodVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(methodVariant: MethodVariant) {
            // A null title or commission becomes empty text; the commission still passes through
            // the R.string.comission format.
            binding.tvName.text = methodVariant.title ?: ""
            binding.tvCommission.text = itemView.context.getString(
                R.string.comission,
                methodVariant.commission ?: ""
            )

            val content = SpannableString(
                if (methodVariant.isMobile) itemView.context.getString(R.string.install_app)
                else itemView.context.getString(R.string.goto_site)
            )

            // Underlines the whole label, from index 0 to its length, so it reads as a link.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)

            binding.tvUrl.text = content
            // Hidden for a null or empty urlMain; the click handler repeats the check and shows a
            // toast instead of starting an activity.
            binding.tvUrl.visibility =
                if (methodVariant.urlMain.isNullOrEmpty()) GONE else VISIBLE

            binding.tvUrl.setOnClickListener {
                if (methodVariant.urlMain.isNullOrEmpty()) {
                    Toast.makeText(itemView.context, "Не удалось открыть ссылку", Toast.LENGTH_LONG)
                        .show()
                } else {
                    // Both branches build the same ACTION_VIEW intent on urlMain; isMobile only
                    // changes the label text set above.
                    if (methodVariant.isMobile) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(methodVariant.urlMain) // this is the url string, which will be the data of resulting intent
                        )

                        itemView.context.startActivity(intent)

                    } else {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(methodVariant.urlMain) // this is the url string, which will be the data of resulting intent
                        )

                        itemView.context.startActivity(intent)
                    }
                }
            }

            // One listener is shared by the PDF icon and the manual text, so tapping either opens
            // urlDoc.
            val onClick = View.OnClickListener {
                if (methodVariant.urlDoc.isNullOrEmpty()) {
                    Toast.makeText(itemView.context, "Не удалось открыть ссылку", Toast.LENGTH_LONG)
                        .show()
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(methodVariant.urlDoc))
                    itemView.context.startActivity(intent)
                }
            }

            // The icon and the manual text are shown or hidden together, using the same urlDoc
            // test.
            binding.iconPdf.visibility =
                if (methodVariant.urlDoc.isNullOrEmpty()) GONE else VISIBLE
            binding.tvManual.visibility =
                if (methodVariant.urlDoc.isNullOrEmpty()) GONE else VISIBLE
            binding.iconPdf.setOnClickListener(onClick)
            binding.tvManual.setOnClickListener(onClick)
        }

    }
}
