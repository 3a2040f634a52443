/*
 * Maps string keys to dish lists, with an optional complexes list.
 */
package ru.lanvinia.argus.parent_part.cafeteria.menu.domain.models

import java.util.ArrayList
import java.util.HashMap

data class MenuResponse(val items : HashMap<String, ArrayList<Dish>>, val complexes : ArrayList<Dish>?)
