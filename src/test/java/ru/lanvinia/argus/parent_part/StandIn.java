package ru.lanvinia.argus.parent_part;

import ru.lanvinia.argus.CoreSession;
import ru.lanvinia.argus.parent_part.models.FamilyMember;

/** Test support: the seeded parent signed in the way the app does, with Ivan current (as MainActivity makes the first student). */
public final class StandIn {
    public static final int IVAN = 101, MARIA = 102;

    private StandIn() {}

    public static void signInParent() {
        CoreSession.signIn("+79991234567", "parent123");
        FamilyMember.setCurrentStudentId(IVAN);
    }
}
