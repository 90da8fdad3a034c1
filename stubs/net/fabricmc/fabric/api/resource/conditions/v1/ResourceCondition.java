package net.fabricmc.fabric.api.resource.conditions.v1;

/** Stand-in for Fabric API's ResourceCondition: a condition on loading generated data (none are used). */
public interface ResourceCondition {
}
