// Stands in for the CMS.
package com.fenvoza.framework.orm;

import java.util.ArrayList;

public class DAOSet<T> extends ArrayList<T> {
}
