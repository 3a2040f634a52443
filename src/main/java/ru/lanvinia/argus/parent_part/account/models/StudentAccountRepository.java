/*
 * Builds the request bodies for changing, removing and activating a student's phone or e-mail,
 * hands each to the shared api, and passes every resulting Observable through applySchedulers().
 * The methods keep no state and each returns a fresh Observable. Only checkConfirmationCode reads
 * the current student id from FamilyMember; the other methods take it as an argument.
 */
package ru.lanvinia.argus.parent_part.account.models;

import java.util.HashMap;

import ru.lanvinia.argus.parent_part.models.BaseRepository;
import ru.lanvinia.argus.parent_part.models.FamilyMember;

import rx.Observable;

public class StudentAccountRepository extends BaseRepository {
    public Observable<Object> requestCode(boolean phoneEditing, int studentId,String login){
        HashMap<String, String> map = new HashMap<>();
        map.put("student_id", studentId + "");
        // The key here and the endpoint below follow the same flag, so phoneEditing true sends
        // student_id and phone to requestChangeStudentPhone.
        map.put(phoneEditing ? "phone" : "email", login);
        return (phoneEditing
                ? api.requestChangeStudentPhone(map)
                : api.requestChangeStudentEmail(map)).compose(applySchedulers());
    }

    public Observable<Object> checkConfirmationCode(String login, String code){
        int student_id = FamilyMember.getCurrentStudentId();
        HashMap<String, String> map = new HashMap<>();
        map.put("student_id", student_id + "");
        map.put("confirmation", code + "");
        map.put(login.contains("@") ? "email" : "phone", login);
        return (login.contains("@")
                ? api.changeStudentEmail(map)
                : api.changeStudentPhone(map)).compose(applySchedulers());
    }

    public Observable<HashMap<String,String>> activateOrUpdateAccount(int studentId) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("student_id", studentId);
        return api.activateStudentAccount(map).compose(applySchedulers());
    }

    public Observable<Object> removePhoneOrMail(int studentId,boolean removePhone) {
        return (removePhone ? api.removeStudentPhone(studentId) : api.removeStudentEmail(studentId)).compose(applySchedulers());
    }
}
