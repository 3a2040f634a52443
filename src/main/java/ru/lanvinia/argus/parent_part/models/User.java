/*
 * Keeps the signed-in account's profile and flags in one process-wide object, whose fields are
 * loaded from Prefs once, when it is first requested. The access and feature checks combine the
 * object's own parent flag with the current family member from FamilyMember. Two JSON arrays
 * stored in Prefs fill the sets of externally managed services and cafeteria access rights. The
 * setters change only the in-memory fields; the only write back to Prefs is for the external
 * services key, during construction.
 */
package ru.lanvinia.argus.parent_part.models;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;

import ru.lanvinia.argus.utils.Prefs;

public class User {
    private String school;
    private String classRoom;
    private String photo_url;
    private String userName;
    private String address;
    private String birthDate;
    private String phone = "";
    private String mail;
    private String projectName;
    private boolean isFemale;
    private boolean isParent;
    private int userId;
    private boolean requiredRecoveryPasswordOnMail;
    /**
     * Not loaded from Prefs, so it starts at 0 on each new instance.
     */
    private int unreadCount = 0;
    private String personalAccountNumber;

    private String login;
    private String password = "";
    private String projectPhone;
    /**
     * Boxed Boolean that the constructor fills from Prefs, with false as the default.
     */
    private Boolean unlockIdentifierAllowed;
    private boolean acquiringEnabled;
    private boolean showParentBalance = false;

    public static final String ACCESS_CAFETERIA_FINANCES = "finances";
    public static final String ACCESS_CAFETERIA_SETTINGS = "settings";

    public HashSet<String> getCafeteriaAccess() {
        return cafeteriaAccess;
    }

    public void setCafeteriaAccess(HashSet<String> cafeteriaAccess) {
        this.cafeteriaAccess = cafeteriaAccess;
    }

    /**
     * Replaced whole by setCafeteriaAccess, or cleared and refilled by cafeteriaAccessFromGson.
     * The getter hands out the live set.
     */
    private HashSet<String> cafeteriaAccess = new HashSet<>();
    /**
     * Public and mutable; the constructor fills it from the stored JSON array of service names.
     */
    public HashSet<String> servicesWithExternalManagement = new HashSet<>();
    /**
     * Public and starts empty; the constructor does not load it.
     */
    public HashMap<String, IdentificationDevice> identificators = new HashMap<>();


    /**
     * Holds the one instance created by getInstance, which then lives for the rest of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static User sInstance;

    /**
     * True only when the external services set contains the exact string "dnevnik".
     */
    public boolean haveExternalService() {
        if (servicesWithExternalManagement.contains("dnevnik")) {
            return true;
        }

        return false;
    }

    /**
     * Private, so instances come only from getInstance. The constructor does not read address or
     * unreadCount, so they stay null and 0. When nothing is stored, isParent defaults to true and
     * the other flags default to false.
     */
    private User(Context context) {
        school = Prefs.getString(context, "school");
        personalAccountNumber = Prefs.getString(context, "personalAccountNumber");

        classRoom = Prefs.getString(context, "classRoom");
        photo_url = Prefs.getString(context, "photoUrl");
        userName = Prefs.getString(context, "userName");

        birthDate = Prefs.getString(context, "birthDate");
        phone = Prefs.getString(context, "phone");
        mail = Prefs.getString(context, "mail");
        projectName = Prefs.getString(context, "projectName");

        isFemale = Prefs.getBoolean(context, "isFemale", false);
        isParent = Prefs.getBoolean(context, "isParent", true);

        password = Prefs.getString(context, "password");
        login = Prefs.getString(context, "login");
        projectPhone = Prefs.getString(context, "projectPhone");
        userId = Prefs.getInt(context, "userId");
        unlockIdentifierAllowed = Prefs.getBoolean(context, "identifier_unlock_allowed", false);
        requiredRecoveryPasswordOnMail = Prefs.getBoolean(context, "requiredRecoveryPasswordOnMail", false);
        acquiringEnabled = Prefs.getBoolean(context, "acquiringEnabled", false);
        showParentBalance = Prefs.getBoolean(context, "showParentBalance", false);
        // The stored string is first fetched with a null default only to choose the branch. When
        // it exists, it is parsed as a JSON array, the set is cleared and refilled, and the array
        // is written back in normalised form. If parsing fails, the exception is logged and the
        // set keeps its earlier contents, which are empty on first load. When nothing is stored,
        // the key is written as null.
        String services = Prefs.getString(context, "servicesWithExternalManagement", null);
        if (services != null) {
            try {
                JSONArray array = new JSONArray(Prefs.getString(context, "servicesWithExternalManagement", "{}"));

                this.servicesWithExternalManagement.clear();
                for (int i = 0; i < array.length(); i++) {
                    this.servicesWithExternalManagement.add(array.getString(i));
                }

                Prefs.putString(context, "servicesWithExternalManagement", array.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Prefs.putString(context, "servicesWithExternalManagement", null);
        }

        // Runs last, so cafeteriaAccess reflects the stored CAFETERIA_ACCESS array; null or
        // invalid JSON leaves the set empty.
        cafeteriaAccessFromGson(Prefs.getString(context, "CAFETERIA_ACCESS"));
    }


    /**
     * Synchronized so that concurrent first calls build only one instance. Loading uses the
     * application context rather than the caller's context. Later calls ignore their context and
     * return the cached object, so Prefs changes made after that are not re-read.
     */
    public static synchronized User getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new User(context.getApplicationContext());
        }
        return sInstance;
    }

    public Boolean getUnlockIdentifierAllowed() {
        return unlockIdentifierAllowed;
    }

    public void setUnlockIdentifierAllowed(Boolean unlockIdentifierAllowed) {
        this.unlockIdentifierAllowed = unlockIdentifierAllowed;
    }

    public boolean isRequiredRecoveryPasswordOnMail() {
        return requiredRecoveryPasswordOnMail;
    }

    public void setRequiredRecoveryPasswordOnMail(boolean requiredRecoveryPasswordOnMail) {
        this.requiredRecoveryPasswordOnMail = requiredRecoveryPasswordOnMail;
    }

    /**
     * Clears the set first, then adds each array element as a string. Null input leaves the set
     * empty, and a JSONException stops the loop but keeps the elements already added. Duplicate
     * entries collapse into one because the target is a set.
     */
    public void cafeteriaAccessFromGson(String jsonValue) {
        cafeteriaAccess.clear();
        if (jsonValue != null) {
            try {
                JSONArray array = new JSONArray(jsonValue);
                for (int i = 0; i < array.length(); i++) {
                    String value = array.getString(i);

                    cafeteriaAccess.add(value);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Non-parents always get false. For a parent with no current student it returns true;
     * otherwise the student's own access flag decides.
     */
    public boolean isEnabledAccess() {
        if (this.isParent()) {
            FamilyMember mem = FamilyMember.getCurrentStudent();
            if (mem == null) {
                return true;
            } else {
                return mem.isEnableAccess();
            }
        } else {
            return false;
        }
    }

    /**
     * Unlike isEnabledAccess, this ignores the parent flag and returns true whenever no current
     * student is selected.
     */
    public boolean isEnabledDiary() {
        FamilyMember mem = FamilyMember.getCurrentStudent();
        if (mem == null) {
            return true;
        } else {
            return mem.isEnableDnevnik();
        }
    }

    /**
     * Follows the same rule as isEnabledDiary, but uses the student's cafeteria flag.
     */
    public boolean isEnabledCafeteria() {
        FamilyMember mem = FamilyMember.getCurrentStudent();
        if (mem == null) {
            return true;
        } else {
            return mem.isEnableCafeteria();
        }
    }

    public boolean isAcquiringEnabled() {
        return acquiringEnabled;
    }

    public void setAcquiringEnabled(boolean acquiringEnabled) {
        this.acquiringEnabled = acquiringEnabled;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Adds this user's own unread count to the event count kept by FamilyMember.
     */
    public int getAllUnreadCount() {
        return this.unreadCount + FamilyMember.getEventCount();
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isFemale() {
        return isFemale;
    }

    public void setIsFemale(boolean isFemale) {
        this.isFemale = isFemale;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getClassRoom() {
        return classRoom;
    }

    public void setClassRoom(String classRoom) {
        this.classRoom = classRoom;
    }

    public String getPhotoUrl() {
        return photo_url;
    }

    public void setPhotoUrl(String url) {
        this.photo_url = url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Has the same effect as setIsParent; both assign isParent.
     */
    public void setParent(boolean isParent) {
        this.isParent = isParent;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setIsParent(boolean isParent) {
        this.isParent = isParent;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setProjectPhone(String projectPhone) {
        this.projectPhone = projectPhone;
    }

    public String getProjectPhone() {
        return projectPhone;
    }

    public String getPersonalAccountNumber() {
        return personalAccountNumber;
    }

    public void setPersonalAccountNumber(String personalAccountNumber) {
        this.personalAccountNumber = personalAccountNumber;
    }

    public boolean isShowParentBalance() {
        return showParentBalance;
    }

    public void setShowParentBalance(boolean showParentBalance) {
        this.showParentBalance = showParentBalance;
    }
}
