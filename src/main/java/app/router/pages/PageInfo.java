package app.router.pages;

/**
 * The page the user is on, as requests report it ("anid"): null until a page is set.
 */
public class PageInfo {
    public static PageInfo instance;

    private final String title;

    public PageInfo(String title) {
        this.title = title;
    }

    public static PageInfo get() {
        return instance;
    }

    public String getTitle() {
        return title;
    }
}
