/*
 * Handles clicks in the events menu by matching the clicked item's display name against fixed
 * "Name: Disabled" and "Name: Enabled" labels, then flipping the matching static flag in Main
 * between 1 and 0. Some toggles also apply or undo their effect at once: glowing and gravity
 * change potion effects on online players, and gravity also changes existing entities. After each
 * match, EventMenuGUI.openInv reopens the menu so its labels show the new state.
 */
package de.Fenmevex.WorldEvent.Events;

import de.Fenmevex.WorldEvent.Inventory.EventMenuGUI;
import de.Fenmevex.WorldEvent.Main;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EventMenuClick implements Listener {

	@EventHandler
	public static void menuClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack cl = e.getCurrentItem();
		if (p.getOpenInventory().getTitle().contains("§8Events")) {
			// Every click while the menu view is open is cancelled, including clicks in the
			// player's own inventory, so no item can be moved or taken.
			e.setCancelled(true);
			// An item without meta or a display name cannot match any label, and the null check
			// keeps clicks on empty slots from throwing.
			if (cl != null && cl.hasItemMeta() && cl.getItemMeta().hasDisplayName()) {
				// Labels must match exactly, colour codes included. A label reading Disabled means
				// the click turns that event on; for example, clicking the disabled Poison Water
				// item moves Main.water from 0 to 1.
				if (cl.getItemMeta().getDisplayName().contentEquals("§ePoison Water: §cDisabled")) {
					Main.water = 1;
					EventMenuGUI.openInv(p);
				} else {
					if (cl.getItemMeta().getDisplayName().contentEquals("§ePoison Water: §cEnabled")) {
						// Removes Poison from every online player, whatever gave it to them, so the
						// mine list is cleared too.
						Main.water = 0;
						Main.waterplayers.clear();
						Main.mineplayers.clear();
						for (Player allp : Main.plugin.getServer().getOnlinePlayers()) {
							allp.removePotionEffect(PotionEffectType.POISON);
						}
						EventMenuGUI.openInv(p);
					} else {
						if (cl.getItemMeta().getDisplayName().contentEquals("§eGlowing: §cDisabled")) {
							Main.glow = 1;
							for (Player allp : Main.plugin.getServer().getOnlinePlayers()) {
								allp.addPotionEffect(
										new PotionEffect(PotionEffectType.GLOWING, 800000, 0));
							}
							EventMenuGUI.openInv(p);
						} else {
							if (cl.getItemMeta().getDisplayName().contentEquals("§eGlowing: §cEnabled")) {
								Main.glow = 0;
								for (Player allp : Main.plugin.getServer().getOnlinePlayers()) {
									allp.removePotionEffect(PotionEffectType.GLOWING);
								}
								EventMenuGUI.openInv(p);
							} else {
								if (cl.getItemMeta().getDisplayName().contentEquals("§ePoison Mine: §cDisabled")) {
									Main.mine = 1;
									EventMenuGUI.openInv(p);
								} else {
									if (cl.getItemMeta().getDisplayName().contentEquals("§ePoison Mine: §cEnabled")) {
										// Only mineplayers is cleared here, while Poison is still
										// stripped from every online player whatever its source.
										Main.mine = 0;
										Main.mineplayers.clear();
										for (Player allp : Main.plugin.getServer().getOnlinePlayers()) {
											allp.removePotionEffect(PotionEffectType.POISON);
										}
										EventMenuGUI.openInv(p);
									} else {
										if (cl.getItemMeta().getDisplayName()
												.contentEquals("§eNether Overheat: §cDisabled")) {
											Main.nether = 1;
											EventMenuGUI.openInv(p);
										} else {
											if (cl.getItemMeta().getDisplayName()
													.contentEquals("§eNether Overheat: §cEnabled")) {
												Main.nether = 0;
												Main.netherplayers.clear();
												EventMenuGUI.openInv(p);
											} else {
												if (cl.getItemMeta().getDisplayName()
														.contentEquals("§eNo Gravity: §cDisabled")) {
													Main.gravity = 1;
													// Turning the event on also covers entities that
													// already exist in every world. EntitySpawn and
													// ItemSpawn handle entities spawned later.
													for (Player allp : Main.plugin.getServer().getOnlinePlayers()) {
														allp.addPotionEffect(
																new PotionEffect(PotionEffectType.SLOW_FALLING, 800000, 0));
													}
													for (World world : Bukkit.getServer().getWorlds()) {
														for (Entity entity : world.getEntities()) {
															// Players and armor stands keep their gravity, the
															// same rule EntitySpawn applies to new entities.
															if (entity instanceof Player || entity instanceof ArmorStand) {
																continue;
															} else {
																entity.setGravity(false);
															}
														}													
													}
													EventMenuGUI.openInv(p);		
												} else {
													if (cl.getItemMeta().getDisplayName()
															.contentEquals("§eNo Gravity: §cEnabled")) {
														Main.gravity = 0;
														for (Player allp : Main.plugin.getServer().getOnlinePlayers()) {
															allp.removePotionEffect(PotionEffectType.SLOW_FALLING);
														}
														for (World world : Bukkit.getServer().getWorlds()) {
															for (Entity entity : world.getEntities()) {
																if (entity instanceof Player || entity instanceof ArmorStand) {
																	continue;
																} else {
																	// This turns gravity back on for every other entity,
																	// including any whose gravity was switched off by
																	// other means.
																	entity.setGravity(true);
																}
															}													
														}
														EventMenuGUI.openInv(p);																								
													} else {
														// The milk toggle only flips Main.milk; MilkConsume
														// reads the flag when a player drinks milk.
														if (cl.getItemMeta().getDisplayName()
																.contentEquals("§ePoison Milk: §cDisabled")) {
															Main.milk = 1;
															EventMenuGUI.openInv(p);
														} else {
															if (cl.getItemMeta().getDisplayName()
																	.contentEquals("§ePoison Milk: §cEnabled")) {
																Main.milk = 0;
																EventMenuGUI.openInv(p);
															} else {
																if (cl.getItemMeta().getDisplayName()
																		.contentEquals("§eStorm: §cDisabled")) {
																	// This sets only the storm flag; this handler
																	// changes no world weather.
																	Main.storm = 1;
																	EventMenuGUI.openInv(p);
																} else {
																	if (cl.getItemMeta().getDisplayName()
																			.contentEquals("§eStorm: §cEnabled")) {
																		Main.storm = 0;
																		EventMenuGUI.openInv(p);
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

}
