/*
 * Passes each file request straight to the repository and returns its State result unchanged,
 * adding no logic of its own.
 */
package ru.lanvinia.argus.parent_part.pdf_viewer.domain.interactors

import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.pdf_viewer.domain.repository.PdfViewerRepository

class PdfViewerInteractorImpl(
    private val pdfViewerRepository: PdfViewerRepository
) : PdfViewerInteractor {

    override suspend fun getFile(url: String): State<ByteArray> {
        return pdfViewerRepository.getFile(url)
    }
}
