package org.prinerex.model;

import org.prinerex.model.common.Structure;

/**
 * A record of the name table.
 */
public class NameRecord extends Structure {
}
