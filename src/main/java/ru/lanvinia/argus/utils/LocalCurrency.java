package ru.lanvinia.argus.utils;

/**
 * The currency of the signed-in account, chosen by the country code of the sign-in answer
 * (countryIsoCode, saved in Prefs under CURRENCY_COUNTRY). Roubles when the country is unknown.
 */
public class LocalCurrency {

    public static final String CURRENCY_COUNTRY = "CURRENCY_COUNTRY";

    private static String shortName = "₽";
    private static String longName = "руб.";

    public static void setCurrency(String countryIsoCode) {
        String code = countryIsoCode == null ? "" : countryIsoCode.trim().toUpperCase();
        switch (code) {
            case "KG":
            case "KGZ":
                shortName = "с";
                longName = "сом";
                break;
            case "KZ":
            case "KAZ":
                shortName = "₸";
                longName = "тенге";
                break;
            case "BY":
            case "BLR":
                shortName = "Br";
                longName = "бел. руб.";
                break;
            default:
                shortName = "₽";
                longName = "руб.";
        }
    }

    /** The sign after an amount, e.g. "150.00 ₽". */
    public static String shortCurrency() {
        return shortName;
    }

    /** The word after an amount, e.g. "150.00 руб.". */
    public static String longCurrency() {
        return longName;
    }
}
