/*
 * Callback that receives the family member chosen in a student list.
 */
package ru.lanvinia.argus.parent_part.adapters;

import ru.lanvinia.argus.parent_part.models.FamilyMember;

public interface OnStudentClick {
    void onClick(FamilyMember member);
}
