/*
 * Sets up the app's Koin dependency graph: one module for app-wide services and one for each
 * feature (cafeteria menu, cafeteria receipts, PDF viewer), all joined into one list for startup.
 * Types registered with single are built once, on first request, and that instance is returned
 * every time after. Interactors are registered with factory, so each injection builds a new one.
 * Each get() looks up a constructor argument by its declared type, so that type must be registered
 * in a loaded module before the first request.
 */
package ru.lanvinia.argus.core

import org.koin.dsl.module
import ru.lanvinia.argus.parent_part.cafeteria.domain.repository.BalancesRepository
import ru.lanvinia.argus.parent_part.cafeteria.domain.repository.BalancesRepositoryImpl
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.CafeteriaMenuBasketInteractor
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.CafeteriaMenuBasketInteractorImpl
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.MenuByKindInteractor
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.MenuByKindInteractorImpl
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.MenuCafeteriaInteractor
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.interactors.MenuCafeteriaInteractorImpl
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.repository.MenuCafeteriaRepository
import ru.lanvinia.argus.parent_part.cafeteria.menu.domain.repository.MenuCafeteriaRepositoryImpl
import ru.lanvinia.argus.parent_part.cafeteria.menu.presentation.models.Basket
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.interactors.CafeteriaReceiptsInteractor
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.interactors.CafeteriaReceiptsInteractorImpl
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.repository.CafeteriaReceiptRepository
import ru.lanvinia.argus.parent_part.cafeteria_receipts.domain.repository.CafeteriaReceiptRepositoryImpl
import ru.lanvinia.argus.parent_part.pdf_viewer.domain.interactors.PdfViewerInteractor
import ru.lanvinia.argus.parent_part.pdf_viewer.domain.interactors.PdfViewerInteractorImpl
import ru.lanvinia.argus.parent_part.pdf_viewer.domain.repository.PdfViewerRepository
import ru.lanvinia.argus.parent_part.pdf_viewer.domain.repository.PdfViewerRepositoryImpl
import ru.lanvinia.argus.utils.preferences.PreferencesManager
import ru.lanvinia.argus.utils.preferences.PreferencesManagerImpl

val globalModule = module {
    single<PreferencesManager> {
        // None of these modules registers the context this get() asks for, so it must come from
        // the Koin setup at app start. Otherwise the preferences manager fails when it is first
        // injected.
        PreferencesManagerImpl(context = get())
    }
}

val cafeteriaMenuModule = module {
    single<MenuCafeteriaRepository> {
        MenuCafeteriaRepositoryImpl()
    }
    single<BalancesRepository> {
        BalancesRepositoryImpl()
    }

    //Интерактор корзины (один на всех экзепляров кафе, потому что "Single")
    single<Basket> {
        // Because Basket is a single, every consumer sees the same items for as long as the Koin
        // context lives, not just for one screen.
        Basket()
    }
    factory<MenuCafeteriaInteractor> {
        // Each injection builds a new interactor. Its arguments are looked up by type, so where
        // their types are the singles above, every interactor instance shares those same
        // repository objects.
        MenuCafeteriaInteractorImpl(
            repository = get(),
            balancesRepository = get()
        )
    }
    factory<MenuByKindInteractor> {
        // This interactor and CafeteriaMenuBasketInteractor get the same repository singleton;
        // the shared Basket reaches the screens through inject().
        MenuByKindInteractorImpl(repository = get() )
    }

    factory<CafeteriaMenuBasketInteractor> {
        CafeteriaMenuBasketInteractorImpl(
            repository = get()
        )
    }
}

val cafeteriaReceiptModule = module{
    single<CafeteriaReceiptRepository> {
        CafeteriaReceiptRepositoryImpl()
    }

    factory<CafeteriaReceiptsInteractor> {
        // This follows the menu pattern: the receipt repository is built once, and each injection
        // gets a new interactor.
        CafeteriaReceiptsInteractorImpl(
            repository = get()
        )
    }
}

val pdfViewerModule = module {
    single<PdfViewerRepository> {
        PdfViewerRepositoryImpl()
    }
    factory<PdfViewerInteractor> {
        // Each request builds a new PDF viewer interactor. How long it lives depends on the code
        // that injects it.
        PdfViewerInteractorImpl(
            pdfViewerRepository = get()
        )
    }
}

// Все модули список
val appModules = cafeteriaMenuModule +
        globalModule +
        cafeteriaReceiptModule +
        pdfViewerModule
