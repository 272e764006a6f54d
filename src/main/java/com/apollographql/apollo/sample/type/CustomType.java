/*
 * Maps each custom GraphQL scalar name to the Java class used for its values, through the
 * ScalarType methods typeName and javaType. Date_comparison_exp passes DATE whenever it writes a
 * date value.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Mapping for GraphQL custom scalars.
 */
public enum CustomType implements ScalarType {
  UUID {
    @Override
    public String typeName() {
      return "uuid";
    }

    @Override
    public Class javaType() {
      // uuid values get no specific Java type, only Object; timestamptz below is handled the same
      // way.
      return java.lang.Object.class;
    }
  },
  TIMESTAMPTZ {
    @Override
    public String typeName() {
      return "timestamptz";
    }

    @Override
    public Class javaType() {
      return java.lang.Object.class;
    }
  },
  JSONB {
    @Override
    public String typeName() {
      return "jsonb";
    }

    @Override
    public Class javaType() {
      return org.json.JSONObject.class;
    }
  },
  NUMERIC {
    @Override
    public String typeName() {
      return "numeric";
    }

    @Override
    public Class javaType() {
      // numeric values map to Double.
      return java.lang.Double.class;
    }
  },
  JSON {
    @Override
    public String typeName() {
      return "json";
    }

    @Override
    public Class javaType() {
      return org.json.JSONObject.class;
    }
  },
  DATE {
    @Override
    public String typeName() {
      return "date";
    }

    @Override
    public Class javaType() {
      return java.util.Date.class;
    }
  },
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return java.lang.String.class;
    }
  },
}
