/*
 * Implements a grab, carry, throw and place cycle, keeping the held entity's UUID in the stack's
 * HELD_ENTITY_COMPONENT as the only state shared between calls. On the server, the use handler
 * either grabs the nearest entity in a narrow cone ahead of the player (findTargetEntity) or turns
 * the looked-at block into a falling-block entity (tryGrabBlock), then starts using the item; a
 * later use releases, places or throws it. While something is held, both method_7852 and the
 * inventory tick method_7888 pull it toward a point HOLD_DISTANCE ahead of the player's eyes.
 * Removing the component ends the hold, and the glint and tooltip read that same component.
 */
package sylatix.item;

import sylatix.ArcanePhysgun;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class ArcanePhysgunItem extends class_1792 {
    /**
     * Length of the look ray used by both grab searches, and also the largest eye-to-centre
     * distance at which an entity can be grabbed.
     */
    private static final double GRAB_RANGE = 20.0;
    private static final double HOLD_DISTANCE = 4.0;
    /**
     * Base throw speed, scaled down by the entity's size in launchEntity.
     */
    private static final double THROW_POWER = 3.0;
    /**
     * 72000 ticks is one hour at 20 ticks per second.
     */
    private static final int MAX_USE_TIME = 72000;

    public ArcanePhysgunItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Grabbing, releasing, placing and throwing all happen in this server branch; the client
        // branch below only starts use.
        if (!world.field_9236) {
            UUID heldId = getHeldEntityId(stack);
            
            if (heldId != null) {
                // Currently holding something - throw or place it
                if (user.method_5715()) {
                    class_1297 held = findEntityByUUID(world, heldId);
                    if (held != null) {
                        // If holding a block, place it
                        if (isHeldBlock(held)) {
                            if (placeHeldBlock(world, held)) {
                                // Successfully placed - remove the falling block and succeed
                                held.method_31472();
                                clearHeldEntity(stack);
                                return class_1269.field_5812;
                            }
                            // Failed to place - fall through to throw it
                        }
                        
                        // Throw the entity/block
                        launchEntity(user, held);
                        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                            ArcanePhysgun.PHYSGUN_SOUND, class_3419.field_15248, 0.8f, 1.5f);
                    }
                    // Cleared even when the entity could not be found, so a UUID whose entity is
                    // gone does not leave the gun in the holding state.
                    clearHeldEntity(stack);
                    return class_1269.field_5812;
                }
                
                // Regular use while holding - place the block if it's a block, otherwise release
                class_1297 held = findEntityByUUID(world, heldId);
                // Without method_5715, a block is placed if possible; a non-block entity, or a
                // block whose cell is occupied, is simply let go and keeps the velocity the hold
                // gave it.
                if (held != null && isHeldBlock(held)) {
                    if (placeHeldBlock(world, held)) {
                        held.method_31472();
                    }
                }
                clearHeldEntity(stack);
                return class_1269.field_5812;
            } else {
                // Not holding anything - try to grab
                class_1297 target = findTargetEntity(world, user);
                if (target != null) {
                    // Only the UUID is stored, and every later tick looks the entity up again by
                    // it.
                    setHeldEntityId(stack, target.method_5667());
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                        ArcanePhysgun.PHYSGUN_SOUND, class_3419.field_15248, 0.6f, 1.0f);
                    // Starting use is what makes method_7852 run each tick to pull the target
                    // toward the player.
                    user.method_6019(hand);
                    return class_1269.field_21466;
                }
                
                // Try to grab a block
                class_1297 fallingBlock = tryGrabBlock(world, user);
                if (fallingBlock != null) {
                    setHeldEntityId(stack, fallingBlock.method_5667());
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                        ArcanePhysgun.PHYSGUN_SOUND, class_3419.field_15248, 0.6f, 1.0f);
                    user.method_6019(hand);
                    return class_1269.field_21466;
                }
            }
        } else {
            // Client-side: check if we should start using
            UUID heldId = getHeldEntityId(stack);
            // The client starts use only when its copy of the stack holds no UUID; otherwise it
            // falls through to the final result.
            if (heldId == null) {
                user.method_6019(hand);
                return class_1269.field_21466;
            }
        }

        // Reached when the server finds nothing to grab, or on the client while a UUID is stored.
        return class_1269.field_5811;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Only a player's eye position and look vector are used to place the held entity, so other
        // users do nothing.
        if (!(user instanceof class_1657 player)) return;

        UUID heldId = getHeldEntityId(stack);
        if (heldId == null) return;

        if (!world.field_9236) {
            class_1297 held = findEntityByUUID(world, heldId);
            if (held != null && held.method_5805()) {
                // Move entity to hold position in front of player
                class_243 eyePos = player.method_33571();
                class_243 lookVec = player.method_5720();
                // For example, eyes at (0, 65, 0) looking along +X give a target of (4, 65, 0).
                class_243 targetPos = eyePos.method_1019(lookVec.method_1021(HOLD_DISTANCE));
                
                // Use velocity-based movement for smoother interaction
                class_243 currentPos = held.method_19538();
                class_243 diff = targetPos.method_1020(currentPos);
                // The velocity is half the remaining offset, so the entity eases toward the target
                // instead of jumping: 6 blocks away it gets a speed of 3, and less as it closes
                // in.
                held.method_18799(diff.method_1021(0.5));
                held.field_6007 = true;
                // Reset every tick while held, so the value does not build up during the carry.
                held.field_6017 = 0.0;
            } else {
                // Entity is gone, stop using
                clearHeldEntity(stack);
            }
        }
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return MAX_USE_TIME;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    /**
     * Returning false leaves the component in place when use stops, so the inventory tick below
     * keeps carrying the entity until the next use or a deselection.
     */
    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        super.method_7888(stack, world, entity, slot);
        
        // Maintain the held entity if the stack is selected
        if (entity instanceof class_1657 player) {
            UUID heldId = getHeldEntityId(stack);
            // Compared by identity, so the stack counts as selected only if it is the exact object
            // in the main hand or the off hand.
            boolean isSelected = player.method_6047() == stack || player.method_6079() == stack;
            
            // Repeats the pull from method_7852, so an entity still held after use stops keeps
            // following the look point.
            if (heldId != null && isSelected) {
                // Keep the entity positioned in front of player
                class_1297 held = findEntityByUUID(world, heldId);
                if (held != null && held.method_5805()) {
                    class_243 eyePos = player.method_33571();
                    class_243 lookVec = player.method_5720();
                    class_243 targetPos = eyePos.method_1019(lookVec.method_1021(HOLD_DISTANCE));
                    
                    // Use velocity-based movement for smoother interaction
                    class_243 currentPos = held.method_19538();
                    class_243 diff = targetPos.method_1020(currentPos);
                    held.method_18799(diff.method_1021(0.5));
                    held.field_6007 = true;
                    held.field_6017 = 0.0;
                } else {
                    clearHeldEntity(stack);
                }
            } else if (heldId != null && !isSelected) {
                // Deselected, release the entity
                clearHeldEntity(stack);
            }
        }
    }

    private class_1297 findTargetEntity(class_1937 world, class_1657 player) {
        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5720();
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(GRAB_RANGE));
        
        // The box covers the whole ray and is grown by one block on each side, so it may list
        // entities far from the line; the distance and angle checks below filter them.
        class_238 searchBox = new class_238(eyePos, endPos).method_1014(1.0);
        List<class_1297> entities = world.method_8335(player, searchBox);
        
        class_1297 closest = null;
        double closestDist = Double.MAX_VALUE;
        
        for (class_1297 entity : entities) {
            // Can't grab players, spectators, or falling blocks (handled separately)
            if (entity instanceof class_1657 || entity.method_7325() || entity instanceof class_1540) continue;
            
            // Check if entity is close to the line of sight
            class_243 entityPos = entity.method_19538().method_1031(0.0, entity.method_17682() / 2.0F, 0.0);
            class_243 toEntity = entityPos.method_1020(eyePos);
            // Measured from the eyes to the entity's vertical midpoint, not its feet.
            double dist = toEntity.method_1033();
            
            if (dist > GRAB_RANGE) continue;
            
            // Check if entity is roughly in the look direction
            class_243 normalizedToEntity = toEntity.method_1029();
            // Both vectors are unit length, so the dot product is the cosine of the angle between
            // them; above 0.85 means within about 31.8 degrees of the look direction.
            double dot = normalizedToEntity.method_1026(lookVec);
            
            // The nearest qualifying entity wins, e.g. one 5 blocks away beats one 12 away even if
            // the farther one is closer to the centre of view.
            if (dot > 0.85 && dist < closestDist) {
                closest = entity;
                closestDist = dist;
            }
        }
        
        return closest;
    }

    private class_1297 tryGrabBlock(class_1937 world, class_1657 player) {
        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5720();
        class_243 endPos = eyePos.method_1019(lookVec.method_1021(GRAB_RANGE));
        
        // Raycast to find block
        class_3965 hit = world.method_17742(new class_3959(
            eyePos,
            endPos,
            class_3959.class_3960.field_17559,
            class_3959.class_242.field_1348,
            player
        ));
        
        // A miss returns null before anything in the world changes.
        if (hit.method_17783() != class_239.class_240.field_1332) {
            return null;
        }
        
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        
        // Can't grab air or unbreakable blocks, or where the player may not build
        if (state.method_26215()) return null;
        // A negative hardness marks a block that cannot be broken.
        if (state.method_26214(world, pos) < 0.0F) return null;
        if (!player.method_7294() || !world.method_8505(player, pos)) return null;
        
        // Remove the block and create falling block entity
        world.method_8650(pos, false);
        
        class_1540 falling = class_1540.method_40005(world, pos, state);
        if (falling != null) {
            // Drop the block as an item if it times out or can't land, so it is never lost
            falling.field_7193 = true;
            return falling;
        }
        
        return null;
    }

    private void launchEntity(class_1657 player, class_1297 entity) {
        class_243 lookVec = player.method_5720();
        
        // Calculate entity weight based on size
        double weight = Math.max(0.5, entity.method_17681() * entity.method_17682());
        double power = THROW_POWER / Math.sqrt(weight);
        
        entity.method_18799(lookVec.method_1021(power));
        entity.field_6007 = true;
    }
    
    private boolean isHeldBlock(class_1297 entity) {
        return entity instanceof class_1540;
    }
    
    private boolean placeHeldBlock(class_1937 world, class_1297 entity) {
        if (!(entity instanceof class_1540 falling)) {
            return false;
        }
        
        // Get the position where the falling block is
        class_243 pos = falling.method_19538();
        // The cell that holds the entity's position, rounded down on each axis; e.g. (3.7, 64.2,
        // -1.3) maps to (3, 64, -2).
        class_2338 blockPos = class_2338.method_49638(pos);
        class_2680 state = falling.method_6962();
        
        // Try to place the block at the exact position
        if (!world.method_8320(blockPos).method_26215()) {
            // Position occupied, can't place
            return false;
        }
        
        // Set the block
        return world.method_8501(blockPos, state);
    }

    private class_1297 findEntityByUUID(class_1937 world, UUID uuid) {
        // The lookup needs a server world; anywhere else it returns null, which callers treat as
        // the entity being gone.
        if (world instanceof class_3218 serverWorld) {
            return serverWorld.method_66347(uuid);
        }
        return null;
    }

    private UUID getHeldEntityId(class_1799 stack) {
        // Null means nothing is held; checking first avoids reading a component that is not there.
        if (stack.method_57826(ArcanePhysgun.HELD_ENTITY_COMPONENT)) {
            return stack.method_58694(ArcanePhysgun.HELD_ENTITY_COMPONENT);
        }
        return null;
    }

    private void setHeldEntityId(class_1799 stack, UUID uuid) {
        stack.method_57379(ArcanePhysgun.HELD_ENTITY_COMPONENT, uuid);
    }

    private void clearHeldEntity(class_1799 stack) {
        stack.method_57381(ArcanePhysgun.HELD_ENTITY_COMPONENT);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Glow when holding an entity
        return getHeldEntityId(stack) != null;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.arcane-physgun-oyy3yeuy.sylatix.tooltip1").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43471("item.arcane-physgun-oyy3yeuy.sylatix.tooltip2").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.arcane-physgun-oyy3yeuy.sylatix.tooltip3").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.arcane-physgun-oyy3yeuy.sylatix.tooltip4").method_27692(class_124.field_1065));
        
        UUID heldId = getHeldEntityId(stack);
        if (heldId != null) {
            textConsumer.accept(class_2561.method_43470("Currently holding an entity!").method_27695(class_124.field_1060, class_124.field_1056));
        }
    }
}
