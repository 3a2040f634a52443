/*
 * Downloads a file through the inherited api and returns the response body's bytes as success, or
 * the response message as error.
 */
package ru.lanvinia.argus.parent_part.pdf_viewer.domain.repository

import ru.lanvinia.argus.core.BaseRepositoryKt
import ru.lanvinia.argus.core.State

class PdfViewerRepositoryImpl : BaseRepositoryKt(), PdfViewerRepository {

    override suspend fun getFile(url: String): State<ByteArray> {
        val request = api.downloadFile(url)
        // A successful response with no body counts as an error, which also keeps the !! below
        // from throwing.
        return if (request.isSuccessful && request.body() != null) {
            State.success(request.body()!!.bytes())
        } else {
            State.error(request.message())
        }
    }
}
