/*
 * Feeds a list view with one row per Event for a child's sections, keeping a per-section map of
 * event lists and a flattened items list that getCount, getItem and getView read. The constructor
 * seeds each section the current User has enabled with a loading placeholder, and adds a PIN code
 * row when asked. Later results arrive through notifyDataSetChanged(events, sectionType), which
 * replaces one section's list and rebuilds items from the map. getView picks a layout from the
 * event's loading, enabled and empty flags, then uses the map to decide which rows of a section
 * show the icon, arrow and divider.
 */
package ru.lanvinia.argus.parent_part.my_children.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.SectionState;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.parent_part.my_children.models.Event;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class MyChildrenEventAdapter extends ArrayAdapter<Event> {

    /**
     * Flattened rows in display order. Every position the list view asks for is read from here, so
     * this list must be rebuilt whenever hashMapItems changes.
     */
    public ArrayList<Event> items = new ArrayList<>();
    /**
     * Event lists keyed by section type. getView looks up each enabled, non-empty row's section
     * here, so such a row needs its section type present as a key.
     */
    public HashMap<String, ArrayList<Event>> hashMapItems = new HashMap<>();

    LayoutInflater inflater;

    /**
     * Each enabled service gets a single loading placeholder under its key. With hasPinCode, the
     * PIN code section gets a non-loading row, which getView draws through its enabled branch as
     * the PIN code entry. Here items are ordered PIN code, access, cafeteria, diary, while
     * notifyDataSetChanged later puts PIN code after cafeteria.
     */
    public MyChildrenEventAdapter(Context context, boolean hasPinCode, int resource) {
        super(context, resource);

        if (User.getInstance(getContext()).isEnabledAccess()) {
            hashMapItems.put(Service.SERVICE_TYPE_ACCESS, new ArrayList<Event>() {
                {
                    add(new Event(true, Service.SERVICE_TYPE_ACCESS));
                }
            });
        }

        if (User.getInstance(context).isEnabledCafeteria()) {
            hashMapItems.put(Service.SERVICE_TYPE_CAFETERIA, new ArrayList<Event>() {
                {
                    add(new Event(true, Service.SERVICE_TYPE_CAFETERIA));
                }
            });
        }

        if (User.getInstance(context).isEnabledDiary()) {
            hashMapItems.put(Service.SERVICE_TYPE_DIARY, new ArrayList<Event>() {
                {
                    add(new Event(true, Service.SERVICE_TYPE_DIARY));
                }
            });
        }
        if (hasPinCode) {
            hashMapItems.put(SectionState.PIN_CODE_SECTION, new ArrayList<Event>() {
                {
                    add(new Event(false, SectionState.PIN_CODE_SECTION));
                }
            });
            // Without hasPinCode this key is never created, so notifyDataSetChanged's containsKey
            // check also leaves PIN code out.
            items.addAll(hashMapItems.get(SectionState.PIN_CODE_SECTION));
        }
        // The same user flags gate both the map and items, so each get here finds the list put
        // above.
        if (User.getInstance(getContext()).isEnabledAccess()) {
            items.addAll(hashMapItems.get(Service.SERVICE_TYPE_ACCESS));
        }
        if (User.getInstance(context).isEnabledCafeteria()) {
            items.addAll(hashMapItems.get(Service.SERVICE_TYPE_CAFETERIA));
        }
        if (User.getInstance(context).isEnabledDiary()) {
            items.addAll(hashMapItems.get(Service.SERVICE_TYPE_DIARY));
        }

        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    /**
     * super is given no objects, so ArrayAdapter's own storage stays empty. Overriding getCount
     * and getItem points the list view at items instead.
     */
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Event getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        final Event event = items.get(position);

        if (event.isLoading() && !event.isEmpty()) {
            view = inflater.inflate(R.layout.list_item_section_loading, parent, false);

            ImageView icon = view.findViewById(R.id.icon);

            // Homework has no case here, so a loading homework row keeps the layout's default
            // icon.
            if (event.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_DIARY)) {
                icon.setImageResource(R.drawable.icon_marks);
            } else if (event.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_ACCESS)) {
                icon.setImageResource(R.drawable.icon_pass);
            } else if (event.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_CAFETERIA) ||
                    event.getSectionType().equalsIgnoreCase(SectionState.PIN_CODE_SECTION)) {

                icon.setImageResource(R.drawable.icon_dinner);
            }
        } else if (!event.isEnabled() && !event.isEmpty()) {
            view = inflater.inflate(R.layout.list_item_section_disabled, parent, false);
            RobotoRegularTextView title = view.findViewById(R.id.title);
            // For the three known services this title is then replaced by a fixed not-connected
            // string. Other section types keep event.getTitle().
            title.setText(event.getTitle());
            ImageView icon = view.findViewById(R.id.icon);

            if (event.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_DIARY)) {
                icon.setImageResource(R.drawable.icon_marks);
                title.setText(view.getContext().getString(R.string.diary_dont_connect));
            } else if (event.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_ACCESS)) {
                icon.setImageResource(R.drawable.icon_pass);
                title.setText(view.getContext().getString(R.string.passages_dont_connect));
            } else if (event.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_CAFETERIA)) {
                icon.setImageResource(R.drawable.icon_dinner);
                title.setText(view.getContext().getString(R.string.cafeteria_dont_connect));
            } else if (event.getSectionType().equalsIgnoreCase(SectionState.PIN_CODE_SECTION)) {
                // A disabled PIN code row is redrawn with the enabled layout, replacing the view
                // and icon inflated above, so it still offers the new PIN code action.
                view = inflater.inflate(R.layout.list_item_section_enabled, parent, false);
                RobotoRegularTextView mainTitle = view.findViewById(R.id.title);
                RobotoRegularTextView mainText = view.findViewById(R.id.tvText);
                icon = view.findViewById(R.id.icon);
                icon.setImageResource(R.drawable.icon_dinner);
                icon.setVisibility(View.VISIBLE);
                mainTitle.setText("ПИН-код");
                mainText.setText("Сгенерировать новый пин-код");
                mainText.setVisibility(View.VISIBLE);
            }
        } else if ((event.isEnabled() && !event.isEmpty())) {
            view = inflater.inflate(R.layout.list_item_section_enabled, parent, false);
            RobotoRegularTextView title = view.findViewById(R.id.title);
            RobotoRegularTextView secondSubtitile = view.findViewById(R.id.tvText);
            RobotoRegularTextView tvSecondSubtitle = view.findViewById(R.id.tvSecondSubtitle);
            ImageView iconArrow = view.findViewById(R.id.iconArrow);

            title.setText(event.getTitle());

            // Titles containing "Еще" get the secondary text color. The title must be non-null
            // here; the field default of "" covers this unless a constructor or setter passes
            // null.
            if (items.get(position).getTitle().contains("Еще")) {
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryText));
            }
            if (event.getText() != null && !event.getText().isEmpty()) {
                secondSubtitile.setText(event.getText());
                secondSubtitile.setVisibility(View.VISIBLE);
            } else {
                secondSubtitile.setVisibility(View.GONE);
            }

            tvSecondSubtitle.setVisibility(View.GONE);

            ImageView icon = view.findViewById(R.id.icon);

            if (event.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_DIARY)) {
                icon.setImageResource(R.drawable.icon_marks);
            } else if (event.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_ACCESS)) {
                icon.setImageResource(R.drawable.icon_pass);
            } else if (event.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_CAFETERIA)) {
                icon.setImageResource(R.drawable.icon_dinner);
                // The account number comes from FamilyMember's current student, not from the
                // event, so every cafeteria row shows the same value: prefixed with "Л/С ", or "-"
                // when the number is null.
                tvSecondSubtitle.setText(FamilyMember.getCurrentStudent().getPersonalAccountNumber() != null ? "Л/С " + FamilyMember.getCurrentStudent().getPersonalAccountNumber() : "-");
                tvSecondSubtitle.setVisibility(View.VISIBLE);
            } else if (event.getSectionType().equalsIgnoreCase(Service.SERVICE_TYPE_HOMEWORK)) {
                icon.setImageResource(R.drawable.icon_homework);
            } else {
                // Section types not matched above set no icon. A PIN code row also gets a color
                // filter over the dinner icon.
                if (event.getSectionType().equalsIgnoreCase(SectionState.PIN_CODE_SECTION)) {
                    icon.setImageResource(R.drawable.icon_dinner);
                    title.setText("ПИН-код");
                    secondSubtitile.setText("Сгенерировать новый пин-код");
                    secondSubtitile.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    icon.setColorFilter(Color.parseColor("#e9e9e9"));
                }
            }
            // Only the first item of a section shows the icon and the arrow
            if (items.get(position).equals(hashMapItems.get(items.get(position).getSectionType()).get(0))) {
                // equals is Event's inherited identity check, so this holds only for the very
                // object stored first in its section list. items holds those same references
                // because it is filled through addAll.
                icon.setVisibility(View.VISIBLE);
                iconArrow.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
                iconArrow.setVisibility(View.GONE);
            }
            View divider = view.findViewById(R.id.divider);

            // PIN code rows keep their icon even when they are not first in their section.
            if (event.getSectionType().equalsIgnoreCase(SectionState.PIN_CODE_SECTION)) {
                icon.setVisibility(View.VISIBLE);
            }

            // The divider is shown only after the last item of a section
            if (hashMapItems.get(items.get(position).getSectionType()).size() > 1 &&
                    !items.get(position).equals(hashMapItems.get(items.get(position).getSectionType())
                            .get(hashMapItems.get(items.get(position).getSectionType()).size() - 1))) {

                // Example: a three-event diary list hides the divider on its first two rows and
                // shows it on the third, while a one-event section always shows it.
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            // Underlining rebuilds the title from event.getTitle(), so it replaces any fixed text
            // set above, such as the PIN code title.
            if (event.isToPassages()) {
                SpannableString content = new SpannableString(event.getTitle());
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                title.setText(content);
            }
        } else if (event.isEmpty()) {
            // Empty rows show an image that Picasso loads from a drawable resource.
            // notifyDataSetChanged adds such a row when no section contributes events.
            view = inflater.inflate(R.layout.list_item_my_children_empty_events, parent, false);

            ImageView imageView = view.findViewById(R.id.emptyImage);
            Picasso.get().load(R.drawable.cactus).into(imageView);
        }
        return view;
    }

    /**
     * Replaces the whole list stored under sectionType, then rebuilds items in the order access,
     * cafeteria, PIN code, diary, homework. Access, cafeteria and diary follow the current user
     * flags and need a list already stored under their key. PIN code and homework appear whenever
     * their key exists. Lists under any other key are never shown. events must not be null for
     * these keys, since addAll throws on null.
     */
    public void notifyDataSetChanged(ArrayList<Event> events, String sectionType) {
        hashMapItems.put(sectionType, events);

        items.clear();
        if (User.getInstance(getContext()).isEnabledAccess()) {
            items.addAll(hashMapItems.get(Service.SERVICE_TYPE_ACCESS));
        }
        if (User.getInstance(getContext()).isEnabledCafeteria()) {
            items.addAll(hashMapItems.get(Service.SERVICE_TYPE_CAFETERIA));
        }
        if (hashMapItems.containsKey(SectionState.PIN_CODE_SECTION)) {
            items.addAll(hashMapItems.get(SectionState.PIN_CODE_SECTION));
        }
        if (User.getInstance(getContext()).isEnabledDiary()) {
            items.addAll(hashMapItems.get(Service.SERVICE_TYPE_DIARY));
        }
        if (hashMapItems.containsKey(Service.SERVICE_TYPE_HOMEWORK)) {
            items.addAll(hashMapItems.get(Service.SERVICE_TYPE_HOMEWORK));
        }

        // If every contributing list is empty, one row with a null section type and empty set to
        // true is added. getView reaches it only in the empty branch, which reads no section type.
        if (items.size() == 0) {
            Event emptyEvent = new Event(null, false);
            emptyEvent.setEmpty(true);
            items.add(emptyEvent);
        }

        // ArrayAdapter's no-argument notifyDataSetChanged makes the list view call getCount and
        // getView again over the rebuilt items.
        notifyDataSetChanged();
    }
}
