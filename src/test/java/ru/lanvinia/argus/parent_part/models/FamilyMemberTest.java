/*
 * Checks FamilyMember's JSON parsing on a plain Application. parseStudents fills the static
 * students map keyed by id, and a repeated id replaces the earlier entry. getStudents(String)
 * returns a list: one entry comes back from two objects placed around a non-object element, and
 * null gives an empty list.
 */
package ru.lanvinia.argus.parent_part.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The students saved at sign-in are read back from their JSON on every start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FamilyMemberTest {
    @Test
    public void studentsAreParsedAndALaterRepeatedIdWins() {
        FamilyMember.parseStudents("[{\"id\":101,\"name\":\"Петров Иван\",\"enableCafeteria\":true},"
                + "{\"id\":102,\"name\":\"Петрова Мария\"},{\"id\":101,\"name\":\"Иван\"}]");
        // Three entries carry two ids: 101 appears twice and 102 once, so the map holds 2.
        assertEquals(2, FamilyMember.getStudents().size());
        // The later of the two 101 entries is the one kept.
        assertEquals("Иван", FamilyMember.getStudents().get(101).getName());
        // Two objects around a string element yield a single student, not two.
        List<FamilyMember> list = FamilyMember.getStudents("[{\"id\":5},\"broken\",{\"id\":6}]");
        assertEquals(1, list.size());
        assertTrue(FamilyMember.getStudents(null).isEmpty());
    }
}
