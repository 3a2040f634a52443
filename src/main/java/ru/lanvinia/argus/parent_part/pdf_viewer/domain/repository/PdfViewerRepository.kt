/*
 * Declares the data-layer contract that loads a file's bytes wrapped in State.
 */
package ru.lanvinia.argus.parent_part.pdf_viewer.domain.repository

import ru.lanvinia.argus.core.State

interface PdfViewerRepository {

    suspend fun getFile(url: String): State<ByteArray>
}
