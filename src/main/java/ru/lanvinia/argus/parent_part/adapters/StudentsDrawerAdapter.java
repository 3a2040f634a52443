/*
 * Fills a drawer list with the family's students, each row showing avatar, name, balances and a
 * new-event badge, and highlighting the currently selected student. The constructor copies the
 * students from FamilyMember.getStudents() into its own list sorted by name; getCount, getItem and
 * getView all read that list rather than the ArrayAdapter's own storage. A tap on a row passes
 * that student to the OnStudentClick callback. Because the list is a copy made once, students
 * added later appear only in a new adapter.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.utils.LocalCurrency;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class StudentsDrawerAdapter extends ArrayAdapter<FamilyMember> {
    ArrayList<FamilyMember> students;
    LayoutInflater inflater;
    Context context;
    OnStudentClick clickListener;

    public StudentsDrawerAdapter(Context context, int resource, OnStudentClick clickListener) {
        super(context, resource);
        this.context = context;
        this.clickListener = clickListener;
        // Copies the map values into a new list, so later changes to the student map do not reach
        // this adapter.
        students = new ArrayList<>(FamilyMember.getStudents().values());
        Collections.sort(students, Comparator.comparing(FamilyMember::getName));

        inflater = LayoutInflater.from(context);
    }


    /**
     * Count and items come from the sorted copy; the ArrayAdapter itself was given no data.
     */
    @Override
    public int getCount() {
        return students.size();
    }

    @Nullable
    @Override
    public FamilyMember getItem(int position) {
        return students.get(position);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView = inflater.inflate(R.layout.students_item, parent, false);
        FamilyMember student = students.get(position);

        RobotoRegularTextView textView = itemView.findViewById(R.id.student_name);
        ImageView studentImage = itemView.findViewById(R.id.ivAvatar);
        RobotoRegularTextView balanceText = itemView.findViewById(R.id.tvBalance);
        // A photo URL that is neither null nor empty is loaded cropped to a circle, with the grey
        // placeholder on error.
        if (student.getPhotoUrl() != null && !student.getPhotoUrl().isEmpty()) {
            Picasso.get().load(student.getPhotoUrl()).transform(new CropCircleTransformation()).error(R.drawable.placeholder_photo_grey).into(studentImage);
        }

        // The badge shows only for a positive new-event count.
        if (student.getNewEvent() > 0) {
            TextView eventText = itemView.findViewById(R.id.tvNewEventCount);
            eventText.setText(student.getNewEvent() + "");
            eventText.setVisibility(View.VISIBLE);

        }


        textView.setText(student.getName());  //только имя

        // The balance line appears only when money is known.
        if (student.getMoney() != null) {
            // With a camp balance as well, both balances show on two lines with one decimal each;
            // otherwise a single localized balance line.
            if(null != student.getCampBalance()){
                balanceText.setText(String.format("Баланс(столовая): %.1f%s \nБаланс(лагерь): %.1f%s ", student.getMoney(), LocalCurrency.longCurrency(), student.getCampBalance(), LocalCurrency.longCurrency()));
            } else {
                balanceText.setText(context.getString(R.string.balance) + " " + student.getMoney() + " " + LocalCurrency.longCurrency());
            }
            balanceText.setVisibility(View.VISIBLE);
        }

        // With the cafeteria disabled the balance is hidden but keeps its space, whatever was set
        // above.
        if (!student.isEnableCafeteria()) {
            balanceText.setVisibility(View.INVISIBLE);

        }

        LinearLayout mainLayout = itemView.findViewById(R.id.mainLayout);
        // The row of the current student gets the highlighted background and primary-colour name.
        if (student.getId() == FamilyMember.getCurrentStudentId()) {
            mainLayout.setBackgroundResource(R.color.parent_background);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
            // A real photo clears any tint; without one the selected placeholder is tinted in the
            // primary colour.
            if (student.getPhotoUrl() != null && !student.getPhotoUrl().isEmpty()) {
                Picasso.get().load(student.getPhotoUrl()).transform(new CropCircleTransformation()).error(R.drawable.placeholder_photo_grey).into(studentImage);
                studentImage.setColorFilter(null);
            } else {
                studentImage.setImageResource(R.drawable.placeholder_selected);
                studentImage.setColorFilter(ContextCompat.getColor(context, R.color.primaryColor));
            }

        } else {
            // Other rows drop the highlight and fall back to the grey placeholder when there is no
            // photo.
            mainLayout.setBackground(null);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.primaryText));

            if (student.getPhotoUrl() != null && !student.getPhotoUrl().isEmpty()) {
                Picasso.get().load(student.getPhotoUrl()).transform(new CropCircleTransformation()).error(R.drawable.placeholder_photo_grey).into(studentImage);
            } else {
                studentImage.setImageResource(R.drawable.placeholder_photo_grey);

            }
        }

        if (student.getPhotoUrl() != null && !student.getPhotoUrl().isEmpty()) {
            Picasso.get().load(student.getPhotoUrl()).transform(new CropCircleTransformation()).error(R.drawable.placeholder_photo_grey).into(studentImage);

        }


        // The tap hands the row's student to the callback, which chooses what happens on
        // selection.
        itemView.setOnClickListener(v -> {

            clickListener.onClick(student);


        });
        return itemView;
    }
}
