/*
 * Lists a user's services as cards, each showing an image, the title, the current tariff, the
 * subscription state, and a button wired to the caller's click listener. The constructor builds
 * the list once: the optional external service first, then diary, access and cafeteria. Each of
 * those three is added only if the user has it enabled and the map holds it. getView inflates a
 * new card per call, binds the annotated fields to it through ButterKnife, and styles it by
 * whether a tariff exists and by the subscription status. The button's tag is the row position,
 * which the listener can pass to getItem.
 */
package ru.lanvinia.argus.parent_part.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.picasso.transformations.GrayscaleTransformation;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.core.Config;
import ru.lanvinia.argus.parent_part.models.Service;
import ru.lanvinia.argus.parent_part.models.Subscription;
import ru.lanvinia.argus.parent_part.models.Tariff;
import ru.lanvinia.argus.parent_part.models.User;
import ru.lanvinia.argus.utils.text_views.RobotoLightTextView;
import ru.lanvinia.argus.utils.text_views.RobotoMediumTextView;
import ru.lanvinia.argus.utils.text_views.RobotoRegularTextView;

/**
 * getCount and getItem are served from the services list built here, not from ArrayAdapter's own
 * storage, which stays empty.
 */
public class TariffServiceAdapter extends ArrayAdapter<Service> {

  ArrayList<Service> services;
  Context context;
  LayoutInflater inflater;
  View.OnClickListener listener;
  /**
   * Kept so getView can spot the external service's card and shorten its tariff label.
   */
  Service externalService;

  /**
   * These fields are rebound on every getView, so between calls they refer to the most recently
   * built card.
   */
  @BindView(R.id.imageView)
  ImageView imageView;
  @BindView(R.id.tvTitle)
  RobotoLightTextView tvTitle;
  @BindView(R.id.tvStatus)
  RobotoRegularTextView tvStatus;
  @BindView(R.id.tvPrice)
  RobotoRegularTextView tvPrice;
  @BindView(R.id.tvDaysLimit)
  RobotoRegularTextView tvDaysLimit;
  @BindView(R.id.tvOpen)
  RobotoMediumTextView tvOpen;
  @BindView(R.id.tvCurrentTariff)
  RobotoRegularTextView tvCurrentTariff;
  @BindView(R.id.mainLayout)
  LinearLayout mainLayout;
  @BindView(R.id.cardView)
  CardView cardView;

  public TariffServiceAdapter(Context context, int textViewResourceId,
                              HashMap<String,Service> serviceHashMap, Service externalService, View.OnClickListener listener) {
    super(context, textViewResourceId);
    this.context = context;
    this.listener = listener;
    services = new ArrayList<>();

    // A null external service is simply left out, and the list then starts with the enabled
    // built-in services.
    if (externalService != null) {
      this.externalService = externalService;
      services.add(externalService);
    }

    // A service enabled for the user but missing from the map is skipped rather than added as
    // null.
    if (User.getInstance(context).isEnabledDiary() &&
      serviceHashMap.get(Service.SERVICE_TYPE_DIARY) != null)
      services.add(serviceHashMap.get(Service.SERVICE_TYPE_DIARY));
    if (User.getInstance(context).isEnabledAccess() &&
      serviceHashMap.get(Service.SERVICE_TYPE_ACCESS) != null)
      services.add(serviceHashMap.get(Service.SERVICE_TYPE_ACCESS));
    if (User.getInstance(context).isEnabledCafeteria() &&
      serviceHashMap.get(Service.SERVICE_TYPE_CAFETERIA) != null)
      services.add(serviceHashMap.get(Service.SERVICE_TYPE_CAFETERIA));

    inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return services.size();
  }

  @Override
  public Service getItem(int position) {
    return services.get(position);
  }


  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A fresh card is inflated every time, and all fields must be bound before any styling below
    // touches them.
    convertView = inflater.inflate(R.layout.list_item_service_tariff, parent, false);
    ButterKnife.bind(this, convertView);


    Service currentService = services.get(position);
    tvTitle.setText(currentService.getTitle().toUpperCase());

    Tariff currentTariff = currentService.getCurrentTariff();
    int imageId = 0;

    // The type comparison ignores case; each of the three known types picks its own background
    // image.
    if (currentService.getType().equalsIgnoreCase(Service.SERVICE_TYPE_CAFETERIA))
      imageId = R.drawable.in_school_cafeteria_background;
    else if (currentService.getType().equalsIgnoreCase(Service.SERVICE_TYPE_DIARY))
      imageId = R.drawable.in_school_diary_background;
    else if (currentService.getType().equalsIgnoreCase(Service.SERVICE_TYPE_ACCESS))
      imageId = R.drawable.in_school_passages_background;

    // The position travels in the tag because one listener serves every card.
    tvOpen.setTag(position);
    tvOpen.setOnClickListener(listener);

    // With no tariff, the card shows a grayscale image, the no-access text and a button to choose
    // a tariff, and then returns early.
    if (currentTariff == null) {
      tvCurrentTariff.setVisibility(View.GONE);
      tvPrice.setText(context.getString(R.string.no_access));
      tvPrice.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
      // When Config.Companion.isKirgiz() is true, a fixed literal label is used instead of the
      // string resource; either way the label is uppercased.
      tvOpen.setText((Config.Companion.isKirgiz() ? "Подключить" : context.getString(R.string.choice_tariff)).toUpperCase());
      tvOpen.setTextColor(ContextCompat.getColor(context, R.color.green_500));
      mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
      Picasso.get().load(imageId).transform(new GrayscaleTransformation()).into(imageView);
      return convertView;
    }

    // The colored image is loaded first, and the pause and not-active branches load it again in
    // grayscale.
    Picasso.get().load(imageId).into(imageView);

    // With no subscription, only the title, the colored image and the button tag and listener are
    // set; everything else keeps the layout's defaults.
    if (currentTariff.getSubscription() != null) {
      // Active: green card, white text, and the status line hidden.
      if (currentTariff.getSubscription().getStatus() == Subscription.STATUS_ACTIVE) {
        mainLayout.setBackgroundResource(R.color.green_500);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvOpen.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvOpen.setText((Config.Companion.isKirgiz() ? "Подробнее" : context.getString(R.string.move_to_tariff)).toUpperCase());
        tvPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvDaysLimit.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvStatus.setVisibility(View.GONE);
      } else if (currentTariff.getSubscription().getStatus() == Subscription.STATUS_PAUSE) {
        mainLayout.setBackgroundResource(R.color.white);
        tvPrice.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
        tvDaysLimit.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.deep_orange_500));
        tvStatus.setText(context.getString(R.string.in_pause));
        tvOpen.setText((Config.Companion.isKirgiz() ? "Подключить" : context.getString(R.string.move_to_tariff)).toUpperCase());
        tvOpen.setTextColor(ContextCompat.getColor(context, R.color.green_500));
        tvCurrentTariff.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
        Picasso.get().load(imageId).transform(new GrayscaleTransformation()).into(imageView);
      } else if (currentTariff.getSubscription().getStatus() == Subscription.STATUS_NOT_ACTIVE) {
        mainLayout.setBackgroundResource(R.color.white);
        tvOpen.setTextColor(ContextCompat.getColor(context, R.color.green_500));
        tvOpen.setText((Config.Companion.isKirgiz() ? "Подробнее" : context.getString(R.string.move_to_tariff)).toUpperCase());
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red_500));
        tvStatus.setText(context.getString(R.string.need_activation));
        tvPrice.setTextColor(ContextCompat.getColor(context, R.color.green_500));
        tvDaysLimit.setTextColor(ContextCompat.getColor(context, R.color.green_500));
        tvCurrentTariff.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
        Picasso.get().load(imageId).transform(new GrayscaleTransformation()).into(imageView);
      }

      // Trial days are shown as HTML with the count and the days word in red, for example "<free>
      // 7 <days>" with the strings taken from resources.
      if (currentTariff.getSubscription().getTest_days() > 0) {
        tvDaysLimit.setText(Html.fromHtml(context.getString(R.string.free) + " <font color='red'>" +
          currentTariff.getSubscription().getTest_days() + " " +
          context.getString(R.string.days) + "</font>"));
        tvDaysLimit.setVisibility(View.VISIBLE);
      } else {
        tvDaysLimit.setVisibility(View.GONE);
      }

      // The price line shows only for constructor tariffs with a non-empty price. Its text is
      // replaced by getOnOptions only when cost details exist; otherwise it keeps the layout's
      // text.
      if (currentTariff.isConstructor() && currentTariff.getPrice() != null && !currentTariff.getPrice().isEmpty()) {
        tvPrice.setVisibility(View.VISIBLE);
        if (currentTariff.getCostDetail() != null) {
          tvPrice.setText(Html.fromHtml(currentTariff.getOnOptions()));
        }
      } else {
        tvPrice.setVisibility(View.GONE);
      }

      // Constructor tariffs get the constructor marker after the title. Other tariffs get their
      // price in brackets when it is non-empty, so a title of Basic with a price of 100 reads
      // "<label>: Basic (100)".
      if (currentTariff.isConstructor()) {
        tvCurrentTariff.setText((Config.Companion.isKirgiz() ? "Услуга" : context.getString(R.string.tariff)) +
          ": " + currentTariff.getTitle() + " (" + context.getString(R.string.constructor) + ")");
      } else {
        tvCurrentTariff.setText((Config.Companion.isKirgiz() ? "Услуга" : context.getString(R.string.tariff)) + ": " + currentTariff.getTitle());
        if (!currentTariff.isConstructor() && currentTariff.getPrice() != null && !currentTariff.getPrice().isEmpty()) {
          tvCurrentTariff.setText((Config.Companion.isKirgiz() ? "Услуга" : context.getString(R.string.tariff)) +
            ": " + currentTariff.getTitle() + " (" + currentTariff.getPrice() + ")");
        }
      }
      // The external service always shows just the label and the title, overriding both forms
      // above.
      if (currentService.equals(externalService))
        tvCurrentTariff.setText((Config.Companion.isKirgiz() ? "Услуга" : context.getString(R.string.tariff)) +
          ": " + currentTariff.getTitle());
    }
    return convertView;
  }
}
