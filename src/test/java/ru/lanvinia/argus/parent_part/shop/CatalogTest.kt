/*
 * Walks the shop catalogue with a parent account. It checks the top categories in order, then the
 * sub-categories of a loaded category while StoreSettings.cacheModel is null. It then checks the
 * three stationery products and the detail of notebook-48: its images, master id and grouping
 * properties. A second test expects a category the server does not know to end in an Error with a
 * non-empty message.
 */
package ru.lanvinia.argus.parent_part.shop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lanvinia.argus.core.State
import ru.lanvinia.argus.parent_part.shop.ShopSession.next
import ru.lanvinia.argus.parent_part.shop.catalog.models.ShopRepository
import ru.lanvinia.argus.parent_part.shop.catalog.vm.CategoryViewModel
import ru.lanvinia.argus.parent_part.shop.core.StoreSettings
import ru.lanvinia.argus.parent_part.shop.products.vm.ProductDetailViewModel
import ru.lanvinia.argus.parent_part.shop.products.vm.ProductsViewModel
import ru.lanvinia.argus.utils.App

/** From the catalogue to a product: categories, a sub-category from memory, the products, the detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CatalogTest {
    @Before
    fun signIn() = ShopSession.open("+79991234567", "parent123")

    @Test
    fun categoriesLeadToProductsAndTheDetailShowsTheDefaultPhotoFirst() {
        val catalog = CategoryViewModel(ShopRepository())
        // The top level must come back in exactly this order: uniform, stationery, books.
        val top = (next(catalog.shopLiveData) { catalog.getCategories(clearCache = false) } as State.Success).data
        assertEquals(listOf("uniform", "stationery", "books"), top.map { it.slug })

        // children of a loaded category come from memory, even with the shop unreachable
        val token = StoreSettings.cacheModel
        // The value is restored right after the next call, so only that call runs without it.
        StoreSettings.cacheModel = null
        val children = next(catalog.shopLiveData) { catalog.getCategories(categoryItem = top[0], clearCache = false) }
        StoreSettings.cacheModel = token
        // Sub-categories are compared by display name, not by slug.
        assertEquals(listOf("Для мальчиков", "Для девочек"), (children as State.Success).data.map { it.name })

        val products = ProductsViewModel(ShopRepository())
        val list = (next(products.productsLiveData) { products.getProducts("stationery") } as State.Success).data
        assertEquals(3, list.size)
        // first throws if the product is missing, which fails the test.
        val notebook = list.first { it.slug == "notebook-48" }
        assertEquals("https://shop.example/images/notebook-48.png", notebook.url)

        val detail = ProductDetailViewModel(ShopRepository())
        val model = (next(detail.shopLiveData) { detail.getProductDetail(notebook.slug!!) } as State.Success).data
        // The default photo comes first, then the back view.
        assertEquals(listOf("https://shop.example/images/notebook-48.png", "https://shop.example/images/notebook-48-back.png"),
            model.getImageUrls())
        assertEquals(3011, model.master!!.id)
        // single fails unless there is exactly one grouping group.
        assertEquals(listOf("Листов", "Линовка"), model.getGroupingProperties().single().items.map { it.presentation })
    }

    @Test
    fun aMissingCategoryGivesTheServersMessage() {
        val products = ProductsViewModel(ShopRepository())
        val state = next(products.productsLiveData) { products.getProducts("no-such") }
        // The test needs both an Error and a non-empty message to pass.
        assertTrue(state is State.Error && state.message.isNotEmpty())
    }
}
