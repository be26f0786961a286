package model;

/**
 * One row of RegionDatabase: the plate number (_id), the display name and the unaccented search
 * key.
 */
public class Region {
    /**
     * id is a string, so compare it with equals, not numerically.
     */
    public String id;
    public String name;
    public String normalizedName;

    public Region(String id, String name, String normalizedName) {
        this.id = id;
        this.name = name;
        this.normalizedName = normalizedName;
    }
}
