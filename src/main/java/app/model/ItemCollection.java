package app.model;

import app.ids.IdList;

import java.util.ArrayList;

/** The ids of the product cards marked for deletion and not yet deleted in the cloud. */
public class ItemCollection extends ArrayList<String> implements IdList {
}
