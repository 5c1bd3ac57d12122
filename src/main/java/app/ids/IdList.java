package app.ids;

import java.util.List;

/** A list of product ids, as the product delete sync takes them. */
public interface IdList extends List<String> {
}
