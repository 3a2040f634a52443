/*
 * Models one child linked to the parent's account. It is read from JSON with Gson and passed
 * between Android components as a Parcelable. A static map keyed by student id, filled by
 * parseStudents, works as a process-wide registry together with a static current student id.
 * getCurrentStudent, setEventCountForStudent and getEventCount all read that map, so parseStudents
 * must run first for them to find anyone. Camp records drive the balance and school lookups, which
 * look only at the last camp in the list. The class text doubles as a status, recognized by fixed
 * Russian words.
 */
package ru.lanvinia.argus.parent_part.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class FamilyMember implements Parcelable {

    /**
     * Registry shared by the whole process and replaced as a whole by parseStudents.
     */
    private static HashMap<Integer, FamilyMember> students = new HashMap<>();

    private int newEvent;
    /**
     * Package-private with no setter; only Gson, which sets fields by name, or the Parcel
     * constructor fills it.
     */
    int account_id;
    private boolean enableAccess;
    private int id;
    private String school;
    private String klass;
    private String name;
    private String birthDay;
    private String type;
    private String relation;
    private String photoUrl;
    private boolean enablePresales;
    private boolean enablePostpay;
    private boolean enableVirtualIdentifiers;
    private boolean enableCafeteria;
    private boolean enableDnevnik;
    private boolean activated;
    private boolean enableTransferBalanceFromParentToStudent;
    /**
     * Stays null until set, so callers can tell an unknown balance from zero; writeValue and
     * readValue keep that null across parceling.
     */
    private Double money = null;
    private String phone;
    private String email;
    private String genitive_name;
    private String dative_name;
    private String personalAccountNumber = null;

    /**
     * Defaults to 0 until setCurrentStudentId is called; getCurrentStudent returns null while no
     * registered student has this id.
     */
    private static int currentStudentId;
    public ArrayList<CampModel> camps = new ArrayList<>();

    // Keeps the last camp of every school
    public ArrayList<CampModel> getCampsForCafeteria(){
        // Groups camps by school id, keeping list order within each school, then takes the last
        // camp of each group. For camps listed A (school 1), B (school 2), C (school 1), the
        // result holds C and B. The order of the result follows HashMap iteration, not the order
        // of camps.
        HashMap<Integer, ArrayList<CampModel>> campsBySchool = new HashMap<>();

        for(CampModel item: camps){
            if(!campsBySchool.containsKey(item.getSchoolId())) {
                campsBySchool.put(item.getSchoolId(), new ArrayList<CampModel>());
            }
            campsBySchool.get(item.getSchoolId()).add(item);
        }
        ArrayList<CampModel> lastCamps = new ArrayList<>();
        for(ArrayList<CampModel> schoolCamps: campsBySchool.values()){
            if(!schoolCamps.isEmpty())
                lastCamps.add(schoolCamps.get(schoolCamps.size()-1));
        }
        return lastCamps;
    }

    public Double getCampBalance(){
        // Only the last camp of the whole list counts. The result is null when there are no camps
        // or when that last camp is marked deleted, even if an earlier camp is not.
        if(camps.size() != 0 ){
            if(!camps.get(camps.size()-1).getDeleted()){
                return camps.get(camps.size()-1).getBalance();
            }
        }
        return null;
    }
    public Integer getCampSchoolId(){
        // Same rule as getCampBalance: the school id of the last camp, or null if the list is
        // empty or that camp is deleted.
        if(!camps.isEmpty()){
            if(!camps.get(camps.size()-1).getDeleted())
            return camps.get(camps.size()-1).getSchoolId();
        }
        return null;
    }

    public boolean isEnableAccess() {
        return enableAccess;
    }

    public void setEnableAccess(boolean enableAccess) {
        this.enableAccess = enableAccess;
    }

    public boolean isEnableVirtualIdentifiers() {
        return enableVirtualIdentifiers;
    }

    /**
     * Overload of setMoney(double) that also accepts null, returning the balance to its unknown
     * state.
     */
    public void setMoney(Double money) {
        this.money = money;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public int getAccountId() {
        return account_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDative_name() {
        return dative_name;
    }

    public void setDative_name(String dative_name) {
        this.dative_name = dative_name;
    }

    public String getGenitive_name() {
        return genitive_name;
    }

    public void setGenitive_name(String genitive_name) {
        this.genitive_name = genitive_name;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public boolean isEnableDnevnik() {
        return enableDnevnik;
    }

    public void setEnableDnevnik(boolean enableDnevnik) {
        this.enableDnevnik = enableDnevnik;
    }

    public boolean isEnableCafeteria() {
        return enableCafeteria;
    }

    public void setEnableCafeteria(boolean enableCafeteria) {
        this.enableCafeteria = enableCafeteria;
    }

    public boolean isEnablePostpay() {
        return enablePostpay;
    }

    public void setEnablePostpay(boolean enablePostpay) {
        this.enablePostpay = enablePostpay;
    }

    public boolean isEnablePresales() {
        return enablePresales;
    }

    public void setEnablePresales(boolean enablePresales) {
        this.enablePresales = enablePresales;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public static FamilyMember getCurrentStudent() {
        return students.get(currentStudentId);
    }

    public int getNewEvent() {
        return newEvent;
    }

    public void setNewEvent(int newEvent) {
        this.newEvent = newEvent;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKlass() {
        return klass;
    }

    public boolean isLeave(){
        // True only when the class text equals the leave marker word, ignoring case; a null or
        // empty class is never a leave.
        return !TextUtils.isEmpty(klass) && (klass.toLowerCase().equalsIgnoreCase("выбыл")) ;
    }

    public boolean isWaitState(){
        // True for any class text that contains the waiting marker after lowercasing, so extra
        // words around it still match.
        return !TextUtils.isEmpty(klass) && (klass.toLowerCase().contains("ожидает")) ;
    }

    /**
     * A leave status becomes a fixed expelled label, a waiting status is shown unchanged, and any
     * other value gets a space and the Russian word for class appended. For example, a class of 5A
     * is shown as 5A followed by that word.
     */
    public String getKlassString(){
        if(!TextUtils.isEmpty(klass) && (klass.toLowerCase().equalsIgnoreCase("выбыл")))
            return "Отчислен";
        if(isWaitState())
            return klass;
        return klass + " класс";
    }
    public void setKlass(String klass) {
        this.klass = klass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public static HashMap<Integer, FamilyMember> getStudents() {
        return students;
    }

    public boolean isEnableTransferBalanceFromParentToStudent() {
        return enableTransferBalanceFromParentToStudent;
    }

    public void setEnableTransferBalanceFromParentToStudent(boolean enableTransferBalanceFromParentToStudent) {
        this.enableTransferBalanceFromParentToStudent = enableTransferBalanceFromParentToStudent;
    }

    public static void parseStudents(String json) {
        // Clearing first means members absent from the new JSON drop out of the registry; when two
        // members share an id, the later one wins. A parse error leaves the registry empty or
        // partly filled, since getStudents returns whatever it read.
        students.clear();
        for (FamilyMember ch : getStudents(json)) students.put(ch.getId(), ch);
    }

    public String getPersonalAccountNumber() {
        return personalAccountNumber;
    }

    /**
     * Each array element is taken out again as a string and mapped by Gson onto this class by
     * field name. Any exception, such as malformed JSON, is printed and ends the loop, and the
     * members parsed before it are returned.
     */
    public static ArrayList<FamilyMember> getStudents(String json) {
        ArrayList<FamilyMember> students = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) students.add(gson.fromJson(array.getString(i), FamilyMember.class));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return students;
    }

    public static void setCurrentStudentId(int currentStudentId) {
        FamilyMember.currentStudentId = currentStudentId;
    }

    public static int getCurrentStudentId() {
        return currentStudentId;
    }

    public static void setEventCountForStudent(int studentId, int eventCount) {
        // An id that is not in the registry is ignored and no entry is created for it.
        if (students.get(studentId) == null) return;
        students.get(studentId).setNewEvent(eventCount);
    }

    public static int getEventCount() {
        int eventCount = 0;
        // Sums the unread counts of all registered students; the sum is 0 when the registry is
        // empty.
        for (Integer key : students.keySet()) eventCount += students.get(key).getNewEvent();
        return eventCount;
    }

    public String getFirstName(){
        if(name == null)
            return "";
        // Splits on single spaces and takes the first piece, so a name with a leading space, an
        // empty name or a name of only spaces yields an empty string.
        String[] splitString = name.split(" ");
        if(splitString.length > 0)
            return splitString[0];
        return "";
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added to one method
     * must be added at the same position in the other, or every later value is read from the wrong
     * slot.
     */
    protected FamilyMember(Parcel in) {
        id = in.readInt();
        account_id = in.readInt();
        klass = in.readString();
        school = in.readString();
        name = in.readString();
        birthDay = in.readString();
        type = in.readString();
        relation = in.readString();
        photoUrl = in.readString();
        newEvent = in.readInt();
        // readValue restores null as well as a number, matching writeValue in writeToParcel.
        money = (Double) in.readValue(Double.class.getClassLoader());
        enableVirtualIdentifiers = in.readByte() != 0;
        enablePresales = in.readByte() != 0;
        enablePostpay = in.readByte() != 0;
        email = in.readString();
        phone = in.readString();
        genitive_name = in.readString();
        dative_name = in.readString();
        personalAccountNumber = in.readString();
        activated = in.readByte() != 0;
        enableTransferBalanceFromParentToStudent = in.readByte() != 0;
        enableDnevnik = in.readByte() != 0;
        enableCafeteria = in.readByte() != 0;
        enableAccess = in.readByte() != 0;
        // Appends into camps, which the field initializer has already set to an empty list before
        // this constructor body runs.
        in.readList(camps, CampModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(account_id);
        dest.writeString(klass);
        dest.writeString(school);
        dest.writeString(name);
        dest.writeString(birthDay);
        dest.writeString(type);
        dest.writeString(relation);
        dest.writeString(photoUrl);
        dest.writeInt(newEvent);
        dest.writeValue(money);
        // Each boolean is written as a single byte, 1 for true and 0 for false, and read back by
        // comparing with 0.
        dest.writeByte((byte) (enableVirtualIdentifiers ? 1 : 0));
        dest.writeByte((byte) (enablePresales ? 1 : 0));
        dest.writeByte((byte) (enablePostpay ? 1 : 0));
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(genitive_name);
        dest.writeString(dative_name);
        dest.writeString(personalAccountNumber);
        dest.writeByte((byte) (activated ? 1 : 0));
        dest.writeByte((byte) (enableTransferBalanceFromParentToStudent ? 1 : 0));
        dest.writeByte((byte) (enableDnevnik ? 1 : 0));
        dest.writeByte((byte) (enableCafeteria ? 1 : 0));
        dest.writeByte((byte) (enableAccess ? 1 : 0));
        dest.writeList(camps);
    }

    @Override
    public int describeContents() {
        // No special content flags: the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild members from a Parcel and to create arrays of them.
     */
    public static final Creator<FamilyMember> CREATOR = new Creator<FamilyMember>() {
        @Override
        public FamilyMember createFromParcel(Parcel in) {
            return new FamilyMember(in);
        }

        @Override
        public FamilyMember[] newArray(int size) {
            return new FamilyMember[size];
        }
    };
}
