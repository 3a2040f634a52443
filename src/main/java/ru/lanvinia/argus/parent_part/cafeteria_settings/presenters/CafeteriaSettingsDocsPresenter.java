/*
 * Loads subsidy documents for a student, and optionally for a school, through the repository and
 * hands them to the page view. Progress is shown before the request and hidden only once a result
 * is delivered; errors go to checkError from the Presenter base. The subscription is registered
 * with addSubscription so the base presenter can manage it.
 */
package ru.lanvinia.argus.parent_part.cafeteria_settings.presenters;

import java.util.ArrayList;

import ru.lanvinia.argus.parent_part.cafeteria.models.CafeteriaRepository;
import ru.lanvinia.argus.parent_part.cafeteria_settings.models.SubsidyDoc;
import ru.lanvinia.argus.parent_part.cafeteria_settings.view.CafeteriaSettingsDocsPageView;
import ru.lanvinia.argus.parent_part.models.Presenter;

import rx.Observer;

public class CafeteriaSettingsDocsPresenter extends Presenter {
    CafeteriaSettingsDocsPageView view;

    public CafeteriaSettingsDocsPresenter(CafeteriaSettingsDocsPageView view){
        this.view=view;
    }

    public void getDocuments(int studentId, Integer schoolId){
        if(isActive(view)) {
            view.showProgress();
            addSubscription(new CafeteriaRepository().loadSubsidyDocuments(studentId, schoolId)
                    .subscribe(new Observer<ArrayList<SubsidyDoc>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            checkError(view, e);
                        }

                        @Override
                        public void onNext(ArrayList<SubsidyDoc> docs) {
                            // Checked again because the response can arrive after the page has
                            // been detached.
                            if(isActive(view)) {
                                view.setContent(docs);
                                view.hideProgress();
                            }
                        }
                    }));
        }
    }
}
