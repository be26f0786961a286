package com.calmerix.utils.core.model;

/**
 * One app entry of the maker's configuration list. MainActivity's own app list reuses the fields:
 * the image address in description_en and the package in expression.
 */
public class Configurations {
    /**
     * Utils saves and restores every public field by reflection, so adding a field changes the
     * cached JSON.
     */
    public String udName;
    public String udTitle;
    public String description;
    public String udTitle_en;
    public String description_en;
    public String currentVer;
    public String udPId;
    public String expression;
}
