package org.prinerex.model;

import org.prinerex.model.common.Structure;

/**
 * Header of a table group.
 */
public class TableHeader extends Structure {
}
