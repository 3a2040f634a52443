/*
 * Shows the dishes of a food category in a toolbar screen with a back arrow that closes it. Single
 * dishes go in a plain list and complexes in an expandable list.
 */
package ru.lanvinia.argus.parent_part.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BaseActivity;

/**
 * The dishes of a food category: single dishes in lvCategory, complexes in complexListView.
 */
public class DetailFoodCategory extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lvCategory)
    ListView lvCategory;
    @BindView(R.id.explvCategory)
    ExpandableListView complexListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_food_category);
        // Binding must come after setContentView, because the fields are looked up in that layout.
        ButterKnife.bind(this);

        // The toolbar's back arrow finishes the activity, the same as the system Back.
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
