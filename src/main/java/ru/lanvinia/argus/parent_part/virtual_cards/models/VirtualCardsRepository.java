/*
 * Wraps the virtual-card calls to the remote API, and each Observable it returns goes through
 * BaseRepository's applySchedulers. The device list is fetched with a cache header unless a reload
 * is forced. The order and device-info calls build small maps as their request payload.
 */
package ru.lanvinia.argus.parent_part.virtual_cards.models;

import java.util.ArrayList;
import java.util.HashMap;

import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.OtherUtil;
import ru.lanvinia.argus.utils.Prefs;

import rx.Observable;

public class VirtualCardsRepository extends BaseRepository {

    public VirtualCardsRepository() {
    }

    /**
     * When forceReload is true, the call sends NO_CACHE. Otherwise it sends the header from
     * getCacheHeader with the half-hour time, so a cached answer can be reused.
     */
    public Observable<ArrayList<StudentDevice>> getDevices(int studentId, boolean forceReload) {
        return api.getDevices(studentId, forceReload ? NO_CACHE : getCacheHeader(getHalfHourCacheTime())).compose(applySchedulers());
    }

    /**
     * The student comes from FamilyMember.getCurrentStudentId, not from a parameter.
     */
    public Observable<FreePeriodData> getFreeInfo() {
        return api.getVirtualCardFreePeriodInfo(FamilyMember.getCurrentStudentId()).compose(applySchedulers());
    }

    public Observable<Object> orderCard(int deviceId){
        HashMap<String, Integer> request = new HashMap<>();
        request.put("device_id", deviceId);
        return api.newVirtualCardOrder(request).compose(applySchedulers());
    }

    public Observable<StudentDevice> loadCurrentVirtualCard(){
        return api.getCurrentDevice().compose(applySchedulers());
    }

    /**
     * Reads the NFC and BLE flags from preferences, which count as true when never stored. It
     * sends them as the strings "true" or "false" together with the device name.
     */
    public Observable<Object> sendDeviceInfo(){
        HashMap<String, String> request = new HashMap<>();
        request.put("nfc", Prefs.getBoolean(App.getContext(), "VIRTUAL_CARD_NFC", true) ? "true" : "false");
        request.put("ble", Prefs.getBoolean(App.getContext(), "VIRTUAL_CARD_BLE", true) ? "true" : "false");
        request.put("name", OtherUtil.getDeviceName());
        return api.setDeviceInfo(request).compose(applySchedulers());
    }
}
