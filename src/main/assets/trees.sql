CREATE TABLE trees (ID INTEGER PRIMARY KEY, name_latin TEXT, name_de TEXT, name_en TEXT, name_other_de TEXT,
    name_other_en TEXT, fruchtart TEXT, fruchtgroesse TEXT, fruchtfarbe TEXT, fruchtform TEXT, blutenfarbe TEXT,
    blatttyp TEXT, blattform TEXT, blattrand TEXT, blatteilung TEXT, blattstellung TEXT, rinde_farbe TEXT,
    rinde_aussehen TEXT, baumstamm_typ TEXT, other TEXT, mode TEXT, package TEXT);
CREATE TABLE texts (id INTEGER PRIMARY KEY, characteristics_de TEXT, habitat_de TEXT, distribution_de TEXT,
    worth_knowing_de TEXT, characteristics_en TEXT, habitat_en TEXT, distribution_en TEXT, worth_knowing_en TEXT);
CREATE TABLE filter (id INTEGER PRIMARY KEY, parent INTEGER, show_title INTEGER, title TEXT, is_radio INTEGER,
    alphabletic_sorting INTEGER, orderid INTEGER, name_de TEXT, subtitle_de TEXT, name_en TEXT, subtitle_en TEXT,
    type TEXT, filename TEXT, filter_values TEXT, key_column TEXT, key_name TEXT, visible INTEGER, zoomable INTEGER);
CREATE TABLE images (id INTEGER PRIMARY KEY, plant_id INTEGER, order_id INTEGER, title TEXT, annotation TEXT,
    content TEXT, package TEXT);
CREATE TABLE strings_content (key_ios TEXT PRIMARY KEY, value_de TEXT, value_en TEXT);
