/*
 * Wraps the API calls for the identifiers screen: fetching account details, fetching the
 * identifier list, and blocking or enabling one identifier. Each call returns an rx Observable
 * with the base repository's applySchedulers() composed on. The list call also post-processes the
 * response, appending a button option to identifiers whose status lets the user act on them.
 */
package ru.lanvinia.argus.parent_part.identifiers.models;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.lanvinia.argus.parent_part.account.models.AccountDetailData;
import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.User;

import rx.Observable;
import rx.functions.Func1;

public class IdentifierRepository extends BaseRepository {

    public Observable<AccountDetailData> getAccountDetail(){
        return api.getAccountDetails()
                .compose(applySchedulers());
    }

    public Observable<HashMap<String, ArrayList<Identifier>>> getIdentifiers(final Context context, int accountId, boolean updateCache){
        // With updateCache set, the request sends NO_CACHE. Otherwise it sends the cache header
        // built from getHalfHourCacheTime().
        return api.getIdentifiers(accountId, updateCache ? NO_CACHE : getCacheHeader(getHalfHourCacheTime()))
                .map(new Func1<HashMap<String, ArrayList<Identifier>>, HashMap<String, ArrayList<Identifier>>>() {
                    @Override
                    public HashMap<String, ArrayList<Identifier>> call(HashMap<String, ArrayList<Identifier>> identifiersByType) {
                        // The response groups identifiers by a string key. Every identifier in
                        // every group is changed in place, and the same map is returned.
                        for(String type : identifiersByType.keySet()){
                            for(int i = 0; i < identifiersByType.get(type).size(); i++){
                                // Options can be null in the mapped response, so an empty list is
                                // set before adding to it. The adapter also needs a non-null list
                                // to count children.
                                if(identifiersByType.get(type).get(i).getOptions() == null){
                                    identifiersByType.get(type).get(i).setOptions(new ArrayList<Identifier.Option>());
                                }
                                // A blocked identifier gets a button only if the user's unlock
                                // permission is set, and an active one always gets it. Wait pay
                                // and withdraw get none.
                                if(User.getInstance(context).getUnlockIdentifierAllowed()
                                        && identifiersByType.get(type).get(i).getStatus() == Identifier.STATUS_BLOCKED){
                                    identifiersByType.get(type).get(i).getOptions().add(new Identifier.Option(Identifier.Option.TYPE_BUTTON));
                                } else if(identifiersByType.get(type).get(i).getStatus() == Identifier.STATUS_ACTIVE){
                                    identifiersByType.get(type).get(i).getOptions().add(new Identifier.Option(Identifier.Option.TYPE_BUTTON));
                                }
                            }
                        }
                        return identifiersByType;
                    }
                })
                .compose(applySchedulers());
    }

    public Observable<Object> blockIdentifier(Identifier identifier, String reason){
        // The block request body carries the identifier id and the reason text, while the enable
        // request sends only the id.
        Map<String, Object> map = new HashMap<>();
        map.put("id", identifier.getId());
        map.put("reason", reason);
        return api.disableIdentifier(map)
                .compose(applySchedulers());
    }

    public Observable<Object> enableIdentifier(Identifier identifier){
        Map<String, Integer> map = new HashMap<>();
        map.put("id", identifier.getId());
        return api.enableIdentifier(map)
                .compose(applySchedulers());
    }
}
