/*
 * Declares the suspend contract for fetching a file's bytes wrapped in State.
 */
package ru.lanvinia.argus.parent_part.pdf_viewer.domain.interactors

import ru.lanvinia.argus.core.State

interface PdfViewerInteractor {

    suspend fun getFile(url: String): State<ByteArray>
}
