/*
 * Builds request parameters for money transfers and balance lookups and hands them to the
 * inherited api. Each resulting Observable is composed with applySchedulers before it is returned.
 * Transfer requests send their parameters as a String-keyed map of values.
 */
package ru.lanvinia.argus.parent_part.payment_section.pay_process.models;

import java.util.HashMap;
import java.util.List;

import ru.lanvinia.argus.parent_part.models.BaseRepository;

import rx.Observable;

public class TransferRepository extends BaseRepository {
    /**
     * The body keys are "to" and "amount", and the amount is sent as a double, unlike in
     * transferMoney.
     */
    public Observable<Object> transferParentToStudent(int student, double amount) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("to", student);
        hashMap.put("amount", amount);
        return api.transferParentToStudent(hashMap).compose(applySchedulers());
    }

    public Observable<Object> transferStudentToStudent(int from, int to, double amount) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("from", from);
        hashMap.put("to", to);
        hashMap.put("amount", amount);
        return api.transferStudentToStudent(hashMap).compose(applySchedulers());
    }

    /**
     * Passes BaseRepository.NO_CACHE to the balance request.
     */
    public Observable<CafeteriaBalanceInfo> getBalanceInfo() {
        return api.getCafeteriaBalance(BaseRepository.NO_CACHE).compose(applySchedulers());
    }


    public Observable<List<SenderData>> getSenders() {
        return api.getTransferSenders().compose(applySchedulers());
    }


    /**
     * type and id select whose recipients are listed; id is an Integer, so a null value is passed
     * through as it is.
     */
    public Observable<List<RecipientData>> getRecipients(String type, Integer id) {
        return api.getTransferRecipients(type, id).compose(applySchedulers());

    }

    /**
     * amount arrives as a preformatted string; TransferPagePresenter formats it with two decimals
     * before calling.
     */
    public Observable<Object> transferMoney(String senderType, Integer senderId, String recipientType, Integer recipientId, String amount) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sender_type", senderType);
        hashMap.put("sender_id", senderId);
        hashMap.put("recipient_type", recipientType);
        hashMap.put("recipient_id", recipientId);
        hashMap.put("amount", amount);
        return api.transferMoney(hashMap).compose(applySchedulers());
    }
}
