package ru.lanvinia.argus.utils;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.databinding.MenuDrawerBinding;
import ru.lanvinia.argus.main_activity.MainActivity;
import ru.lanvinia.argus.parent_part.adapters.StudentsDrawerAdapter;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.User;

/**
 * The drawer of students on the main screen (menu_drawer, at the end side of activity_main's
 * DrawerLayout): the user's name and photo, and the students with their balances and new events.
 * Choosing a student makes it the current one, saved as "studentId" for the next start.
 */
public class StudentsMenuHelper {

    /** A screen that shows data of the current student and reloads when another is chosen. */
    public interface OnStudentChangeListener {
        void onStudentChange();
    }

    /**
     * Fills the drawer again from FamilyMember's students (added to the DrawerLayout the first
     * time).
     */
    public static void bindList(MainActivity activity) {
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        View drawer = drawerLayout.findViewById(R.id.navLeft);
        MenuDrawerBinding binding;
        if (drawer == null) {
            binding = MenuDrawerBinding.inflate(activity.getLayoutInflater(), drawerLayout, false);
            DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(binding.getRoot().getLayoutParams());
            params.gravity = GravityCompat.END;
            drawerLayout.addView(binding.getRoot(), params);
        } else {
            binding = MenuDrawerBinding.bind(drawer);
        }

        User user = User.getInstance(activity);
        binding.userName.setText(user.getUserName());
        if (user.getPhotoUrl() != null && !user.getPhotoUrl().isEmpty()) {
            Picasso.get().load(user.getPhotoUrl()).transform(new CropCircleTransformation())
                    .error(R.drawable.placeholder_photo_grey).into(binding.userAvatar);
        }

        binding.lvMainListSections.setAdapter(new StudentsDrawerAdapter(activity, R.layout.students_item, student -> {
            FamilyMember.setCurrentStudentId(student.getId());
            Prefs.putString(activity, "studentId", student.getId() + "");
            drawerLayout.closeDrawers();
            bindList(activity);
            activity.onStudentChange();
        }));
    }
}
