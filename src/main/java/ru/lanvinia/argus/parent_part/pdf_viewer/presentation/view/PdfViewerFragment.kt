/*
 * Shows a document by loading its URL straight into a WebView, with an optional toolbar title.
 * Both values are written by newInstance through the argument delegates and read back in init. The
 * view model is built with an interactor taken from Koin's root scope.
 */
package ru.lanvinia.argus.parent_part.pdf_viewer.presentation.view

import android.util.Log
import org.koin.android.ext.android.getKoin
import ru.lanvinia.argus.R
import ru.lanvinia.argus.core.BindableFragment
import ru.lanvinia.argus.core.nullableStringArgument
import ru.lanvinia.argus.core.stringArgument
import ru.lanvinia.argus.core.viewModelFactory
import ru.lanvinia.argus.databinding.PdfViewerFragmentBinding
import ru.lanvinia.argus.parent_part.pdf_viewer.domain.interactors.PdfViewerInteractor
import ru.lanvinia.argus.parent_part.pdf_viewer.presentation.viewmodel.PdfViewerViewModel

class PdfViewerFragment :
    BindableFragment<PdfViewerFragmentBinding>(R.layout.pdf_viewer_fragment) {

    private var pdfUrl: String by stringArgument()

    private var stringTitle: String? by nullableStringArgument()

    /**
     * Koin resolves the interactor from the root scope with no qualifier and no parameters.
     */
    override val viewModel: PdfViewerViewModel by viewModelFactory(creator = {
        PdfViewerViewModel(
            getKoin().scopeRegistry.rootScope.get(
                PdfViewerInteractor::class, null, null))
    })

    override fun init() {
        super.init()
        setToolbar(binding.toolbar)
        // Without a title, the toolbar keeps whatever title it already had.
        if (stringTitle!=null) binding.toolbar.title = stringTitle
        Log.e("pdf", pdfUrl)
        binding.webView.loadUrl(pdfUrl)
    }

    override fun onBackNavigation() {
        super.onBackNavigation()
        // Runs after the base back handling, then removes this fragment.
        removeLastFragment()
    }

    companion object {
        fun newInstance(pdfUrl: String, title: String?): PdfViewerFragment = PdfViewerFragment().apply {
            this.pdfUrl = pdfUrl
            this.stringTitle = title
        }
    }
}
