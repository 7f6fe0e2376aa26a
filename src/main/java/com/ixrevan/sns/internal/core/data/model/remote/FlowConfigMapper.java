/*
 * Converts a raw flow configuration record into a FlowConfig, filling defaults for a missing id,
 * flow type and action. The loosely typed config map is read several times: once to keep its
 * map-valued sections with null keys and values removed, and twice more to pull the countryStates
 * and countryDependingFields sections out as maps of string-to-string maps. Each of those passes
 * reruns the same section filter from scratch, so they share no state and can run in any order.
 * Options, fields and requirements go through helper converters.
 */
package com.ixrevan.sns.internal.core.data.model.remote;

import kotlin.collections.MapsKt;
import com.ixrevan.sns.core.data.model.FlowActionType;
import com.ixrevan.sns.core.data.model.FlowType;
import com.ixrevan.sns.internal.core.common.MapUtils;
import com.ixrevan.sns.internal.core.data.model.FieldDescriptor;
import com.ixrevan.sns.internal.core.data.model.FieldMapper;
import com.ixrevan.sns.internal.core.data.model.FlowConfig;
import com.ixrevan.sns.internal.core.data.model.Requirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless holder for the static conversion; toFlowConfig reads nothing but its argument.
 */
public abstract class FlowConfigMapper {
    /**
     * Builds every FlowConfig argument from data and never returns null; an absent optional input
     * becomes null in the result, while a present input that filters down to nothing yields an
     * empty map. It reads data.getConfig() four times, so the three config-derived results and the
     * requirements all assume the getter returns the same map on each call.
     */
    @NotNull
    public static final FlowConfig toFlowConfig(@NotNull FlowConfigData data) {
        String id = data.getId();
        // A missing id is replaced by the literal placeholder "<unknown>" so the flow id is never
        // null.
        String flowId = id == null ? "<unknown>" : id;
        FlowType flowType = data.getType();
        // Flows without a declared type are treated as Standalone.
        FlowType type = flowType == null ? FlowType.Standalone : flowType;
        String name = data.getName();

        // Keeps only the map-valued sections of the config, each without null values
        Map<Object, Object> config = data.getConfig();
        Map configMap;
        // A null config gives a null configMap; a present config whose sections are all filtered
        // out gives an empty map instead.
        if (config != null) {
            ArrayList pairs = new ArrayList<>();
            for (Map.Entry<Object, Object> entry : config.entrySet()) {
                Object key = entry.getKey();
                // Keys that are not strings, including a null key, are nulled here so the whole
                // entry is skipped below.
                if (!(key instanceof String)) {
                    key = null;
                }
                String sectionName = (String) key;
                Pair pair;
                if (sectionName != null) {
                    Object value = entry.getValue();
                    Map section;
                    // Values that are not maps, such as scalars, lists or null, drop the section,
                    // since a section must be a map.
                    if (value instanceof Map) {
                        section = (Map) value;
                    } else {
                        section = null;
                    }
                    if (section != null) {
                        Iterable keys = section.keySet();
                        if (keys != null) {
                            ArrayList sectionKeys = new ArrayList<>();
                            for (Object o : keys) {
                                // instanceof Object is false only for null, so this keeps every
                                // key except a null one.
                                if (o instanceof Object) {
                                    sectionKeys.add(o);
                                }
                            }
                            ArrayList sectionPairs = new ArrayList<>();
                            // Keys are collected first and each value is then looked up again
                            // through section.get in a second pass.
                            for (Object o : sectionKeys) {
                                Object sectionValue = section.get(o);
                                // Likewise this only filters out null values; a key whose value is
                                // null is left out of the section.
                                if (!(sectionValue instanceof Object)) {
                                    sectionValue = null;
                                }
                                Pair sectionPair;
                                if (sectionValue != null) {
                                    sectionPair = new Pair<>(o, sectionValue);
                                } else {
                                    sectionPair = null;
                                }
                                if (sectionPair != null) {
                                    sectionPairs.add(sectionPair);
                                }
                            }
                            // A section left with no entries is discarded outright rather than
                            // kept as an empty map.
                            if (sectionPairs.isEmpty()) {
                                sectionPairs = null;
                            }
                            Map sectionMap;
                            // MapsKt.toMap collects the pairs in list order; the keys come from
                            // one map, so there are no duplicates to overwrite.
                            if (sectionPairs != null && (sectionMap = MapsKt.toMap(sectionPairs)) != null) {
                                pair = new Pair<>(sectionName, sectionMap);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // Example: config {"a": {"k": 1, "n": null}, "b": 3, "c": {"z": null}} yields {"a":
            // {"k": 1}}, because b is not a map and c is emptied by the null filter.
            configMap = MapsKt.toMap(pairs);
        } else {
            configMap = null;
        }
        // Settings, properties, steps and texts are handed to FlowConfig as returned, without any
        // conversion.
        Map<String, Object> settings = data.getSettings();
        Map<String, Object> properties = data.getProperties();
        Map<String, StepConfig> steps = data.getSteps();
        Map<String, String> texts = data.getTexts();
        Map<String, Object> options = data.getOptions();
        // Options are converted only when present; a null options map stays null.
        Map optionsMap = options != null ? MapUtils.toTypedMap(options) : null;

        // "countryStates" section as a map of string maps
        Map<Object, Object> statesConfig = data.getConfig();
        Map countryStates;
        // The section filter below is the same as for configMap and runs on a fresh read of the
        // config; only after it is the countryStates section extracted.
        if (statesConfig != null) {
            ArrayList pairs = new ArrayList<>();
            for (Map.Entry<Object, Object> entry : statesConfig.entrySet()) {
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    key = null;
                }
                String sectionName = (String) key;
                Pair pair;
                if (sectionName != null) {
                    Object value = entry.getValue();
                    Map section;
                    if (value instanceof Map) {
                        section = (Map) value;
                    } else {
                        section = null;
                    }
                    if (section != null) {
                        Iterable keys = section.keySet();
                        if (keys != null) {
                            ArrayList sectionKeys = new ArrayList<>();
                            for (Object o : keys) {
                                if (o instanceof Object) {
                                    sectionKeys.add(o);
                                }
                            }
                            ArrayList sectionPairs = new ArrayList<>();
                            for (Object o : sectionKeys) {
                                Object sectionValue = section.get(o);
                                if (!(sectionValue instanceof Object)) {
                                    sectionValue = null;
                                }
                                Pair sectionPair;
                                if (sectionValue != null) {
                                    sectionPair = new Pair<>(o, sectionValue);
                                } else {
                                    sectionPair = null;
                                }
                                if (sectionPair != null) {
                                    sectionPairs.add(sectionPair);
                                }
                            }
                            if (sectionPairs.isEmpty()) {
                                sectionPairs = null;
                            }
                            Map sectionMap;
                            if (sectionPairs != null && (sectionMap = MapsKt.toMap(sectionPairs)) != null) {
                                pair = new Pair<>(sectionName, sectionMap);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // sections holds the same filtered view as configMap and is used here only to find the
            // countryStates entry.
            Map sections = MapsKt.toMap(pairs);
            if (sections != null) {
                // The cast holds because only map-valued sections survive the filter; an absent
                // countryStates section, or one removed for being empty, leaves countryStates
                // null.
                Map statesSection = (Map) sections.get("countryStates");
                if (statesSection != null) {
                    ArrayList statePairs = new ArrayList<>();
                    // Each entry is expected to map a country key to a map of state entries;
                    // non-string keys and non-map values drop that country.
                    for (Map.Entry entry : (Set<Map.Entry>) statesSection.entrySet()) {
                        Object key = entry.getKey();
                        if (!(key instanceof String)) {
                            key = null;
                        }
                        String country = (String) key;
                        Pair pair;
                        if (country != null) {
                            Object value = entry.getValue();
                            Map states;
                            if (value instanceof Map) {
                                states = (Map) value;
                            } else {
                                states = null;
                            }
                            if (states != null) {
                                Iterable keys = states.keySet();
                                if (keys != null) {
                                    ArrayList stateKeys = new ArrayList<>();
                                    for (Object o : keys) {
                                        // Unlike the section filter, only string keys are kept at
                                        // this level.
                                        if (o instanceof String) {
                                            stateKeys.add(o);
                                        }
                                    }
                                    ArrayList stateValuePairs = new ArrayList<>();
                                    for (Object o : stateKeys) {
                                        Object stateValue = states.get(o);
                                        // Only string values survive, so numbers, nested maps and
                                        // nulls are dropped from the state map.
                                        if (!(stateValue instanceof String)) {
                                            stateValue = null;
                                        }
                                        Pair statePair;
                                        if (stateValue != null) {
                                            String state = (String) stateValue;
                                            statePair = new Pair<>(o, state);
                                        } else {
                                            statePair = null;
                                        }
                                        if (statePair != null) {
                                            stateValuePairs.add(statePair);
                                        }
                                    }
                                    // A country with no string-to-string entries left is omitted
                                    // from the result.
                                    if (stateValuePairs.isEmpty()) {
                                        stateValuePairs = null;
                                    }
                                    Map stateMap;
                                    if (stateValuePairs != null && (stateMap = MapsKt.toMap(stateValuePairs)) != null) {
                                        pair = new Pair<>(country, stateMap);
                                    } else {
                                        pair = null;
                                    }
                                } else {
                                    pair = null;
                                }
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            statePairs.add(pair);
                        }
                    }
                    // Example: {"US": {"CA": "California", "n": 5}, "FR": 3} gives {"US": {"CA":
                    // "California"}}; if every country is dropped, the result is an empty map, not
                    // null.
                    countryStates = MapsKt.toMap(statePairs);
                } else {
                    countryStates = null;
                }
            } else {
                countryStates = null;
            }
        } else {
            countryStates = null;
        }
        FieldsContainer fieldsContainer = data.getFields();
        Map<String, List<FieldDescriptor>> fields;
        if (fieldsContainer != null) {
            // Field descriptors come from FieldMapper.toFieldDescriptorMap; a null container
            // leaves fields null.
            fields = FieldMapper.toFieldDescriptorMap(fieldsContainer);
        } else {
            fields = null;
        }

        // "countryDependingFields" section as a map of string maps
        Map<Object, Object> fieldsConfig = data.getConfig();
        Map countryDependingFields;
        // This pass repeats the countryStates logic step for step, differing only in the section
        // name it looks up.
        if (fieldsConfig != null) {
            ArrayList pairs = new ArrayList<>();
            for (Map.Entry<Object, Object> entry : fieldsConfig.entrySet()) {
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    key = null;
                }
                String sectionName = (String) key;
                Pair pair;
                if (sectionName != null) {
                    Object value = entry.getValue();
                    Map section;
                    if (value instanceof Map) {
                        section = (Map) value;
                    } else {
                        section = null;
                    }
                    if (section != null) {
                        Iterable keys = section.keySet();
                        if (keys != null) {
                            ArrayList sectionKeys = new ArrayList<>();
                            for (Object o : keys) {
                                // As in the other passes, only null keys and then null values are
                                // removed here before the emptiness check.
                                if (o instanceof Object) {
                                    sectionKeys.add(o);
                                }
                            }
                            ArrayList sectionPairs = new ArrayList<>();
                            for (Object o : sectionKeys) {
                                Object sectionValue = section.get(o);
                                if (!(sectionValue instanceof Object)) {
                                    sectionValue = null;
                                }
                                Pair sectionPair;
                                if (sectionValue != null) {
                                    sectionPair = new Pair<>(o, sectionValue);
                                } else {
                                    sectionPair = null;
                                }
                                if (sectionPair != null) {
                                    sectionPairs.add(sectionPair);
                                }
                            }
                            if (sectionPairs.isEmpty()) {
                                sectionPairs = null;
                            }
                            Map sectionMap;
                            if (sectionPairs != null && (sectionMap = MapsKt.toMap(sectionPairs)) != null) {
                                pair = new Pair<>(sectionName, sectionMap);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // The filtered config is rebuilt once more, this time to find the
            // countryDependingFields entry.
            Map sections = MapsKt.toMap(pairs);
            if (sections != null) {
                // Same lookup rule as countryStates: a missing or emptied section gives null, and
                // the cast relies on the section filter above.
                Map fieldsSection = (Map) sections.get("countryDependingFields");
                if (fieldsSection != null) {
                    ArrayList fieldPairs = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) fieldsSection.entrySet()) {
                        Object key = entry.getKey();
                        if (!(key instanceof String)) {
                            key = null;
                        }
                        String country = (String) key;
                        Pair pair;
                        if (country != null) {
                            Object value = entry.getValue();
                            Map countryFields;
                            if (value instanceof Map) {
                                countryFields = (Map) value;
                            } else {
                                countryFields = null;
                            }
                            if (countryFields != null) {
                                Iterable keys = countryFields.keySet();
                                if (keys != null) {
                                    ArrayList fieldKeys = new ArrayList<>();
                                    for (Object o : keys) {
                                        // Only string keys, and below only string values, are kept
                                        // for each country's field map.
                                        if (o instanceof String) {
                                            fieldKeys.add(o);
                                        }
                                    }
                                    ArrayList fieldValuePairs = new ArrayList<>();
                                    for (Object o : fieldKeys) {
                                        Object fieldValue = countryFields.get(o);
                                        if (!(fieldValue instanceof String)) {
                                            fieldValue = null;
                                        }
                                        Pair fieldPair;
                                        if (fieldValue != null) {
                                            String field = (String) fieldValue;
                                            fieldPair = new Pair<>(o, field);
                                        } else {
                                            fieldPair = null;
                                        }
                                        if (fieldPair != null) {
                                            fieldValuePairs.add(fieldPair);
                                        }
                                    }
                                    // Countries whose field map ends up empty are left out.
                                    if (fieldValuePairs.isEmpty()) {
                                        fieldValuePairs = null;
                                    }
                                    Map fieldMap;
                                    if (fieldValuePairs != null && (fieldMap = MapsKt.toMap(fieldValuePairs)) != null) {
                                        pair = new Pair<>(country, fieldMap);
                                    } else {
                                        pair = null;
                                    }
                                } else {
                                    pair = null;
                                }
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            fieldPairs.add(pair);
                        }
                    }
                    // Example: {"DE": {"zip": "required", "x": true}} becomes {"DE": {"zip":
                    // "required"}}; a present section whose countries all drop out gives an empty
                    // map.
                    countryDependingFields = MapsKt.toMap(fieldPairs);
                } else {
                    countryDependingFields = null;
                }
            } else {
                countryDependingFields = null;
            }
        } else {
            countryDependingFields = null;
        }
        // Requirements are built from the raw config as read here, not from the filtered
        // configMap, so values dropped above are still visible to
        // Requirement.Companion.fromConfig.
        Map<String, Requirement> requirements = Requirement.Companion.fromConfig(data.getConfig());
        String description = data.getDescription();
        // Description and link are passed through as given, possibly null.
        String link = data.getLink();
        String actionId;
        FlowActionType actionType;
        // The action is built unconditionally, with an empty id and the type
        // FlowActionType.Companion.get("") as fallbacks when either is missing.
        FlowConfig.FlowAction action = new FlowConfig.FlowAction((actionId = data.getActionId()) == null ? "" : actionId,
                (actionType = data.getActionType()) == null ? FlowActionType.Companion.get("") : actionType);
        // The action survives only when an action id is present, so the empty-id fallback never
        // reaches the result, while the type fallback applies when an id exists but no type does;
        // with no id the action is null even if a type is set.
        FlowConfig.FlowAction flowAction = data.getActionId() != null ? action : null;
        return new FlowConfig(flowId, type, name, configMap, settings, properties, steps, texts, optionsMap, countryStates,
                fields, countryDependingFields, requirements, description, link, flowAction);
    }
}
