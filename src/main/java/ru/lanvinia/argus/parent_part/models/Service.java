package ru.lanvinia.argus.parent_part.models;

import java.util.HashMap;

/**
 * One service of a student (diary, access, cafeteria) with its tariffs keyed by tariff id. type is
 * the service's key in the tariffs response, and the current tariff is the one whose id the response
 * gives under "tariff".
 */
public class Service {
    public static final String SERVICE_TYPE_DIARY = "dnevnik";
    public static final String SERVICE_TYPE_HOMEWORK = "homework";
    public static final String SERVICE_TYPE_ACCESS = "access";
    public static final String SERVICE_TYPE_CAFETERIA = "cafeteria";

    private String title;
    private String type;
    private HashMap<Integer, Tariff> tariffs = new HashMap<>();
    private Integer tariffId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public HashMap<Integer, Tariff> getTariffs() {
        return tariffs;
    }

    public void setTariffId(int tariffId) {
        this.tariffId = tariffId;
    }

    /**
     * Null while no tariff id is set or the id is not among the tariffs.
     */
    public Tariff getCurrentTariff() {
        return tariffId == null ? null : tariffs.get(tariffId);
    }
}
