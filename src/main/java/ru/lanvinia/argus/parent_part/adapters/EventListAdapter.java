/*
 * Renders Event objects as cards with an icon, a title, a date, an HTML body with clickable links,
 * a share icon and a section button. The adapter keeps its own events list instead of
 * ArrayAdapter's storage, and getCount and getItem read from that list. getView recycles rows
 * through a ViewHolder kept in the view tag. It resets each row setting on every bind, since a
 * recycled row still carries the previous event's state. The body goes through setTextViewHTML,
 * where makeLinkClickable replaces each URLSpan with a span that sends http and https links to an
 * external viewer and all others to BrowserActivity.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import org.joda.time.DateTime;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.activity.BrowserActivity;
import ru.lanvinia.argus.network.GlideApp;
import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.models.Event;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.App;
import ru.lanvinia.argus.utils.Fonts;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

public class EventListAdapter extends ArrayAdapter<Event> {

    private ArrayList<Event> mImageList = new ArrayList<>();
    /**
     * This holds the caller's list itself, not a copy, so changes to it show after
     * notifyDataSetChanged.
     */
    private ArrayList<Event> events;
    LayoutInflater inflater;
    private View.OnClickListener listener;

    public EventListAdapter(Context context, int textViewResourceId,
                            ArrayList<Event> objects, View.OnClickListener listener) {
        // super gets no objects, so ArrayAdapter's own storage stays empty. The getCount and
        // getItem overrides below are what make rows appear.
        super(context, textViewResourceId);
        this.events = objects;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Event getItem(int position) {
        return events.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle, and its holder is kept in
        // the tag for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_event, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Event event = events.get(position);

        // The label is reset on each bind because a recycled row may still show the promo label
        // set further down.
        holder.bToSection.setText("К РАЗДЕЛУ");

        // Unread events get blue_50 on both layouts and read ones get white. The two conditions
        // are written in opposite order but yield the same colour.
        holder.mainLayout.setBackgroundResource(!event.isRead() ? R.color.blue_50 : R.color.white);
        holder.cardView.setBackgroundResource(event.isRead() ? R.color.white : R.color.blue_50);

        holder.bToSection.setOnClickListener(listener);
        // The tag carries the row position, so the single shared listener can tell which row's
        // button was pressed.
        holder.bToSection.setTag(position);

        holder.bToSection.setTypeface(Fonts.getRobotoRegular(convertView.getContext()));
        holder.bToSection.setBackground(ContextCompat.getDrawable(convertView.getContext(), R.drawable.border_button));

        holder.tvEventName.setText(event.getStringEventType(convertView.getContext()));
        holder.tvEventName.setTypeface(Fonts.getRobotoMedium(convertView.getContext()));

        // A null full date clears the text, so a recycled row does not keep another event's date.
        if (event.getFullDate() != null) {
            holder.tvEventDate.setText(event.getFullDate());
            holder.tvEventDate.setTypeface(Fonts.getRobotoRegular(convertView.getContext()));
        } else {
            holder.tvEventDate.setText("");
        }

        // Button visibility is settled in stages. It starts visible, is hidden for a null or empty
        // date, may be hidden by the type switch, and is finally forced visible for promo
        // mailings. For example, an "access" event that has a date but is shown to a non-parent
        // user ends hidden.
        holder.bToSection.setVisibility(View.VISIBLE);
        if (event.getDate() == null || event.getDate().isEmpty()) {
            holder.bToSection.setVisibility(View.GONE);
        }

        setTextViewHTML(holder.tvEventText, event.getText());

        // Cancels any Glide load still aimed at this icon, so a promo image requested for an
        // earlier event cannot land on this row.
        GlideApp.with(App.getContext()).clear(holder.ivEventIcon);

        final String type = event.getType();
        // A null type would make the switch throw NullPointerException, so every event needs a
        // type. Unrecognised types get the generic icon and no section button.
        switch (type) {
            case "cafeteria":
                holder.ivEventIcon.setImageResource(R.drawable.ic_drawer_cafeteria);
                break;
            case "access":
                holder.ivEventIcon.setImageResource(R.drawable.ic_drawer_passages);
                if (!User.getInstance(getContext()).isParent()) {
                    holder.bToSection.setVisibility(View.GONE);
                }
                break;
            case "dnevnik":
                holder.ivEventIcon.setImageResource(R.drawable.ic_drawer_diary);
                break;
            case "general":
                if (event.getSubtype() != null && event.getSubtype().equalsIgnoreCase("alert")) { //экстренные события
                    holder.bToSection.setVisibility(View.GONE);
                }
                holder.ivEventIcon.setImageResource(R.drawable.ic_drawer_event);
                break;
            default:
                holder.bToSection.setVisibility(View.GONE);
                holder.ivEventIcon.setImageResource(R.drawable.ic_event_other);
                break;
        }

        // Shares the body as plain text. The HTML is flattened through Html.fromHtml, the subject
        // is left empty, and the chooser gets a fixed title.
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                String subject = "";
                String msgText = Html.fromHtml(event.getText()).toString();

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, msgText);
                getContext().startActivity(Intent.createChooser(sendIntent, "Поделиться"));
            }
        });

        // The tint is reapplied on every bind because the promo branch below removes it when it
        // loads a remote image.
        holder.ivEventIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.primaryColor));
        // Promo mailings override the button label, the title and the button visibility. When an
        // icon_url is present, the icon is loaded untinted from BASE_URL with its "/mobile/v3"
        // segment cut out, followed by icon_url. For example, a base ending in /mobile/v3 and a
        // path /img/a.png give the base without that segment followed by /img/a.png.
        if (event.getSubtype() != null && event.getSubtype().equalsIgnoreCase("mailing_promo_action")) {
            holder.bToSection.setVisibility(View.VISIBLE);
            holder.bToSection.setText("ПОДРОБНЕЕ");
            holder.tvEventName.setText("Реклама");
            if (!TextUtils.isEmpty(event.getIcon_url())) {
                holder.ivEventIcon.setColorFilter(null);
                GlideApp.with(App.getContext())
                        .load(HTTPClient.BASE_URL.replace("/mobile/v3", "") + event.getIcon_url())
                        .into(holder.ivEventIcon);
            }
        }

        return convertView;
    }

    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final TextView text) {
        // Start, end and flags are read before the original span is removed, since the builder no
        // longer reports a position for it afterwards.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                view.clearFocus();
                // Only http and https URLs are sent to an external viewer. If no activity can
                // start, the exception is caught and a toast is shown.
                if (span.getURL().startsWith("http://") || span.getURL().startsWith("https://")) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
                        getContext().startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), getContext().getString(R.string.could_not_start_browser), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // relative links are resolved against the server root
                    String url = HTTPClient.BASE_URL.replace("/mobile/v3", "") + span.getURL();
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                    }
                    text.invalidate();
                    BrowserActivity.start(getContext(), url, "Вложения");
                }
            }
        };
        // The new span takes the original link's range and flags. The URLSpan is then removed, so
        // only this handler reacts to taps.
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Html.fromHtml turns anchors into URLSpans, and the mutable builder lets each one be
        // swapped in place.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, text);
        }
        text.setText(strBuilder);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick
        // handlers.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public DateTime getDateLastItem() {
        // Returns the short date of the last event. An empty list makes the index -1 and the call
        // throws IndexOutOfBoundsException.
        return events.get(events.size() - 1).getShortDate();
    }

    /**
     * Holds one row's views. It is created once per inflated row and stored as that row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tvEventText)
        RobotoRegularTextView tvEventText;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.ivEventIcon)
        ImageView ivEventIcon;
        @BindView(R.id.tvEventName)
        TextView tvEventName;
        @BindView(R.id.tvEventDate)
        TextView tvEventDate;
        @BindView(R.id.bToSection)
        Button bToSection;
        @BindView(R.id.mainLayout)
        LinearLayout mainLayout;
        @BindView(R.id.card_view)
        CardView cardView;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
            // The share icon is tinted only here. getView sets the event icon tint again on every
            // bind, because promo rows clear it.
            ivShare.setColorFilter(ContextCompat.getColor(v.getContext(), R.color.divider_color));
            ivEventIcon.setColorFilter(ContextCompat.getColor(v.getContext(), R.color.primaryColor));
        }
    }
}
