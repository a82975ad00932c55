package org.prinerex.model;

import org.prinerex.model.common.Structure;

/**
 * A lookup record of the name table.
 */
public class LookupRecord extends Structure {
}
