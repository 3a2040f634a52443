package ru.lanvinia.argus.utils;

/**
 * The interface languages: the title shown in the choice and the locale code saved as
 * CURRENT_LANGUAGE.
 */
public enum LocalKind {
    RUSSIAN("Русский", "ru"),
    KIRGIZ("Киргизский", "ky"),
    BURYAT("Бурятский", "bua"),
    KAZAH("Казахский", "kk");

    private final String title;
    private final String code;

    LocalKind(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }
}
