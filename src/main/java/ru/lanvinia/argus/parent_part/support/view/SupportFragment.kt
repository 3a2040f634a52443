/*
 * Hosts the support screen: it observes the view model's item list, builds a fresh adapter for
 * each emission, and acts on taps as the adapter's click listener. Link items open their URL in an
 * external viewer and contact items are copied to the clipboard; other item types do nothing on
 * tap.
 */
package ru.lanvinia.argus.parent_part.support.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.BindableFragment
import ru.lanvinia.argus.core.viewModelFactory
import ru.lanvinia.argus.databinding.FragmentSupportBinding
import ru.lanvinia.argus.parent_part.support.models.SupportItem
import ru.lanvinia.argus.parent_part.support.viewmodel.SupportViewModel

class SupportFragment
    : BindableFragment<FragmentSupportBinding>(R.layout.fragment_support),
    OnSupportItemClick {

    override val viewModel: SupportViewModel by viewModelFactory(SupportViewModel::class, { SupportViewModel() }, null)

    override fun init() {
        super.init()

        setToolbar(binding.toolbar)

        // Each emission replaces both the layout manager and the adapter, so the list is rebuilt
        // from scratch.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            binding.list.layoutManager = LinearLayoutManager(context)
            binding.list.adapter = SupportAdapter(requireContext(), items, this)
        }
        viewModel.getData()
    }

    override fun onBackNavigation() {
        super.onBackNavigation()

        removeLastFragment()
    }

    override fun onClick(item: SupportItem) {
        when(item) {
            is SupportItem.Instructions -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
            }
            is SupportItem.Contact -> {
                // The system service is cast as nullable, so a missing clipboard skips the copy,
                // but the toast is still shown.
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText(item.model.kind, item.model.value)
                clipboard?.setPrimaryClip(clip)

                Toast.makeText(requireContext(), "Контакт скопирован в буфер обмена", Toast.LENGTH_LONG).show()
            }
            is SupportItem.Questions -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
            }
            else -> {}
        }
    }
}
