package ru.lanvinia.argus.parent_part.parent_control.models;

import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.models.BaseRepository;

import rx.Observable;

/**
 * Requests to the school: the parent's requests, a page of 10 at a time, who they can be sent to,
 * attachments and sending a new one.
 */
public class ParentRequestRepository extends BaseRepository {

    /**
     * offset steps by the page size of 10. forceReload bypasses the cache.
     */
    public Observable<ArrayList<ParentRequest>> getParentRequests(int offset, boolean forceReload) {
        if (forceReload) {
            return api.getParentRequests(offset, NO_CACHE).compose(applySchedulers());
        }
        return api.getParentRequests(offset).compose(applySchedulers());
    }

    public Observable<ParentControlRecipientModel> getReceivers() {
        return api.getRecipientsForParentControl().compose(applySchedulers());
    }

    /**
     * Uploads one attachment and emits the id the server gave it.
     */
    public Observable<String> uploadFile(File file) {
        return Observable.fromCallable(() -> {
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(file, MediaType.parse("application/octet-stream")));
            Response<ArrayList<LinkedTreeMap<String, String>>> response =
                    api.uploadFile(HTTPClient.BASE_URL + "/statement/posts/files", part).execute();
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            return response.body().get(0).get("id");
        }).compose(applySchedulers());
    }

    public Observable<Object> sendNewParentRequest(NewParentRequest request) {
        return api.sendNewParentRequest(request).compose(applySchedulers());
    }
}
