package org.prinerex.model;

import org.prinerex.model.common.Structure;

/**
 * An entry of the character mapping table.
 */
public class MappingEntry extends Structure {
}
